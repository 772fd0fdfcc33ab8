/*
 * A final scheduler whose BaseScheduler is constructed with a null argument; only code in this
 * package can create it.
 */
package app.scheduler;

public final class DefaultScheduler extends BaseScheduler {
    protected DefaultScheduler() {
        super(null);
    }
}
