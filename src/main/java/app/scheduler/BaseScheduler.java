package app.scheduler;

import java.util.concurrent.Executor;

/**
 * Base of the app's schedulers: holds the executor each was given (the default one gets none).
 */
public abstract class BaseScheduler {
    public final Executor executor;

    protected BaseScheduler(Executor executor) {
        this.executor = executor;
    }
}
