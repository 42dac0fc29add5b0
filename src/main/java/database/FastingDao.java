/*
 * Room access to fasting_table: insert one FastingRecord, or observe all records with the highest
 * id first.
 */
package database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FastingDao {
    @Insert
    void insert(FastingRecord record);

    /** Newest first. */
    @Query("SELECT * FROM fasting_table ORDER BY id DESC")
    LiveData<List<FastingRecord>> getAllRecords();
}
