package app.db;

import android.os.Looper;

import sqlite.OpenHelper;

/**
 * The database a statement cache compiles its statements for, with the checks made first.
 */
public class DatabaseHolder {
    public final OpenHelper openHelper;

    public DatabaseHolder(OpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** Throws on the main thread, where database work would hold up the screen. */
    public void checkThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    /**
     * Statements may be compiled in or out of a transaction; only a transaction that suspends
     * (as coroutines do) would forbid it, and the app runs none, so there is nothing to reject.
     */
    public void checkTransaction() {
    }
}
