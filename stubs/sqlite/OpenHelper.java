package sqlite;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper: gives the database to write to.
 */
public interface OpenHelper {
    DatabaseWrapper writableDatabase();
}
