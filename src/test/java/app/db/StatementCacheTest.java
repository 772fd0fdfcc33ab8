/*
 * Checks a cache that keeps one compiled statement for SQL supplied by a subclass and lends it to
 * one caller at a time. An acquire made while that statement is lent gets a separate one-off
 * statement. The database is an in-memory SQLite table with two rows, so each count query returns
 * 2. Acquiring has to happen off the main thread.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sqlite.CompiledStatement;
import sqlite.DatabaseWrapper;

@RunWith(RobolectricTestRunner.class)
public class StatementCacheTest {
    private final StatementCache cache;

    public StatementCacheTest() {
        // A null path creates an in-memory database that exists only for this test instance.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (v TEXT)");
        db.execSQL("INSERT INTO t VALUES ('a'), ('b')");
        DatabaseWrapper wrapper = new DatabaseWrapper(db);
        // The anonymous subclass supplies the SQL that the cache compiles.
        cache = new StatementCache(new DatabaseHolder(() -> wrapper)) {
            @Override
            public String buildSql() {
                return "SELECT COUNT(*) FROM t";
            }
        };
    }

    @Test
    public void reusesTheCachedStatementAndGivesOneOffsWhileItIsTaken() throws Exception {
        Throwable[] failure = new Throwable[1];
        // Runs on a worker thread, because acquiring on the main thread throws, as the second test
        // shows.
        Thread worker = new Thread(() -> {
            try {
                CompiledStatement first = cache.acquireStatement();
                assertEquals(2, first.statement.simpleQueryForLong());
                CompiledStatement oneOff = cache.acquireStatement();
                assertNotSame(first, oneOff);
                assertEquals(2, oneOff.statement.simpleQueryForLong());
                // Releasing the one-off statement leaves the cached statement marked as in use.
                cache.releaseStatement(oneOff);
                assertTrue(cache.inUse.get());
                cache.releaseStatement(first);
                // Once released, the cached statement is handed out again instead of a new one.
                assertSame(first, cache.acquireStatement());
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        worker.start();
        worker.join();
        // A failed assertion on the worker thread would not fail the test by itself, so it is
        // stored and rethrown after join.
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    @Test
    public void mainThreadIsRejected() {
        // Test methods run on Robolectric's main thread, so acquiring here throws.
        assertThrows(IllegalStateException.class, cache::acquireStatement);
    }
}
