/*
 * Takes the single FastingDao from the shared database and a LiveData of every record, both
 * fetched once in the constructor. Writes go through InsertTask so that the insert runs on a
 * background thread.
 */
package database;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The fasting records: read as LiveData, written off the main thread through InsertTask.
 */
public class FastingRepository {
    public final FastingDao dao;
    public final LiveData<List<FastingRecord>> allRecords;

    public FastingRepository(Application application) {
        dao = FastingDatabase.getInstance(application).fastingDao();
        allRecords = dao.getAllRecords();
    }

    public static class InsertTask extends AsyncTask<FastingRecord, Void, Void> {
        private final FastingDao dao;

        public InsertTask(FastingDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(FastingRecord... records) {
            // Only records[0] is inserted, so callers must pass at least one record to execute.
            dao.insert(records[0]);
            return null;
        }
    }
}
