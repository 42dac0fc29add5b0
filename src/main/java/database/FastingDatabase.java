/*
 * Keeps one Room database file, "fasting_database", holding FastingRecord rows; getInstance builds
 * it on first use and returns the same object after that, and fastingDao gives access to its rows.
 */
package database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** No annotation processing here: FastingDatabase_Impl is written by hand. */
@Database(entities = {FastingRecord.class}, version = 1, exportSchema = false)
public abstract class FastingDatabase extends RoomDatabase {
    private static volatile FastingDatabase instance;

    public abstract FastingDao fastingDao();

    public static FastingDatabase getInstance(Context context) {
        // Double-checked lock: the outer test skips the lock once the database exists, and the
        // inner test stops two threads that both saw null from building it twice.
        if (instance == null) {
            synchronized (FastingDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), FastingDatabase.class,
                            "fasting_database").build();
                }
            }
        }
        return instance;
    }
}
