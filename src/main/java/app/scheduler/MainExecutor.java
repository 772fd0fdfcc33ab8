/*
 * Exposes one shared instance, built once at class load from a ValuePair whose null slots are
 * filled with a new TaskExecutor and the main thread's Looper.
 */
package app.scheduler;

import android.os.Looper;

import util.ValuePair;

import tasks.TaskExecutor;

public final class MainExecutor {
    public final TaskExecutor executor;
    public static final MainExecutor instance;

    static {
        ValuePair builder = new ValuePair(24);
        // Each slot is filled only when the pair left it null, so a value the pair already holds
        // is kept.
        if (builder.i == null) {
            builder.i = new TaskExecutor(18, null);
        }
        if (builder.j == null) {
            builder.j = Looper.getMainLooper();
        }
        instance = new MainExecutor((TaskExecutor) builder.i, (Looper) builder.j);
    }

    public MainExecutor(TaskExecutor executor, Looper looper) {
        this.executor = executor;
    }
}
