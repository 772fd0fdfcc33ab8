package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the task executor of Google Play services: runs tasks on a pool of up to the given
 * number of threads, made by the given factory (the default one when null).
 */
public class TaskExecutor implements Executor {
    public final ExecutorService pool;

    public TaskExecutor(int threads, ThreadFactory factory) {
        pool = factory == null ? Executors.newFixedThreadPool(threads)
                : Executors.newFixedThreadPool(threads, factory);
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
