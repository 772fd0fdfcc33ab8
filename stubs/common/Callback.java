package common;

/**
 * Stand-in for the callback type that app.scheduler.Scheduler dispatches to; the app only names
 * it.
 */
public interface Callback {
}
