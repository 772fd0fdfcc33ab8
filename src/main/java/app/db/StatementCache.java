/*
 * Keeps one compiled SQL statement per instance and lends it to one user at a time.
 * acquireStatement compiles the SQL from buildSql into the cached slot on first use when inUse is
 * free, and compiles a separate one-off statement when the cached one is taken. Callers pass each
 * acquired statement to releaseStatement. Only the cached statement clears inUse, and one-off
 * statements are not tracked.
 */
package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.CompiledStatement;
import sqlite.DatabaseWrapper;

public abstract class StatementCache {

    /**
     * Set while the cached statement is lent out; compareAndSet lets exactly one caller take it.
     */
    public final AtomicBoolean inUse;
    /**
     * Compiled on first use and then reused; volatile, so a thread sees a statement that another
     * thread compiled.
     */
    public volatile CompiledStatement statement;
    public final DatabaseHolder database;

    public StatementCache(DatabaseHolder database) {
        this.inUse = new AtomicBoolean(false);
        this.database = database;
    }

    public abstract String buildSql();

    public final CompiledStatement acquireStatement() {
        // The thread check runs before the flag is taken, so a failing check leaves inUse
        // unchanged.
        this.database.checkThread();
        if (this.inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                String sql = buildSql();
                DatabaseHolder holder = this.database;
                holder.checkThread();
                holder.checkTransaction();
                this.statement = new CompiledStatement(((DatabaseWrapper) holder.openHelper.writableDatabase()).db.compileStatement(sql));
            }
            return this.statement;
        }
        // The cached statement is taken, so compile a one-off statement
        String sql2 = buildSql();
        DatabaseHolder holder2 = this.database;
        holder2.checkThread();
        holder2.checkTransaction();
        return new CompiledStatement(((DatabaseWrapper) holder2.openHelper.writableDatabase()).db.compileStatement(sql2));
    }

    public final void releaseStatement(CompiledStatement released) {
        // Compared by identity, so releasing a one-off statement leaves inUse set while the cached
        // one is still lent.
        if (released == this.statement) {
            this.inUse.set(false);
        }
    }
}
