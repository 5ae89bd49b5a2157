// Compile-only stand-in for Room's InvalidationTracker, reached only from library cases of app.dispatch2.TaskRunnable.
package tracking;

import android.database.Cursor;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import queries.SqlQuery;

public class ChangeTracker {
    public Statement cleanupStatement;
    public Database database;
    public HashSet<Object> observers;
    public AtomicBoolean refreshPending;

    /**
     * Always false here, whereas Room's tracker returns true once it is initialised and the
     * database is open.
     */
    public boolean ensureReady() {
        return false;
    }

    public static class Statement {
        public int executeUpdate() {
            return 0;
        }
    }

    public static class Database {
        public ReentrantReadWriteLock closeLock;
        public OpenHelper openHelper;
        public boolean writeAheadLogging;

        /**
         * Always null here, where Room returns a cursor over the query's rows.
         */
        public Cursor query(SqlQuery query) {
            return null;
        }
    }

    public static class OpenHelper {
        public WritableDatabase writableDatabase() {
            return null;
        }
    }

    public static class WritableDatabase {
        public Object sqliteDatabase;

        public void beginNonExclusive() {
        }

        public void markSuccessful() {
        }

        public void endTransaction() {
        }
    }
}
