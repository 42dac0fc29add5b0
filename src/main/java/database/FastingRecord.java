package database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One ended fast: its duration in hours, the plan name, when it was ended and the session count,
 * all kept as text.
 */
@Entity(tableName = "fasting_table")
public class FastingRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String duration;
    public String type;
    public String date;
    public String session;

    public FastingRecord(String duration, String type, String date, String session) {
        this.duration = duration;
        this.type = type;
        this.date = date;
        this.session = session;
    }
}
