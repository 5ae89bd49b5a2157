// Compile-only stand-in for the Firebase Analytics database, reached only from library cases of app.tasks.TaskRunnable.
package app.remote;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase {
    public EventProcessor processor;
    public Object service;

    public SQLiteDatabase getWritableDb() {
        return null;
    }

    public void verifyOpen() {
    }

    public void verifyWritable() {
    }
}
