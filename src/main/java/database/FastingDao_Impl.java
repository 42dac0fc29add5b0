/*
 * Implements FastingDao on a RoomDatabase. Inserts go through one insert adapter that binds a
 * FastingRecord's five fields to an SQL statement. getAllRecords returns LiveData that reruns its
 * query whenever fasting_table is marked changed, and turns each row back into a FastingRecord.
 */
package database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

/** Written by hand in the shape room-compiler 2.8 generates for FastingDao. */
public final class FastingDao_Impl implements FastingDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FastingRecord> __insertAdapterOfFastingRecord;

  public FastingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFastingRecord = new EntityInsertAdapter<FastingRecord>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif sends an id of 0 as NULL instead of a literal key 0, leaving the id to the
        // column; OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `fasting_table` (`id`,`duration`,`type`,`date`,`session`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final FastingRecord entity) {
        statement.bindLong(1, entity.id);
        // A null text field is stored as SQL NULL rather than as text.
        if (entity.duration == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.duration);
        }
        if (entity.type == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.type);
        }
        if (entity.date == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.date);
        }
        if (entity.session == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.session);
        }
      }
    };
  }

  @Override
  public void insert(final FastingRecord record) {
    // Blocks the calling thread while the insert runs in a writable transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFastingRecord.insert(_connection, record);
      return null;
    });
  }

  @Override
  public LiveData<List<FastingRecord>> getAllRecords() {
    final String _sql = "SELECT * FROM fasting_table ORDER BY id DESC";
    // false means the query is not wrapped in a transaction; the invalidation tracker reruns the
    // lambda when fasting_table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fasting_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, so a missing column throws instead of reading the wrong
        // index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfSession = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session");
        final List<FastingRecord> _result = new ArrayList<FastingRecord>();
        while (_stmt.step()) {
          final String _tmpDuration = _stmt.isNull(_columnIndexOfDuration) ? null : _stmt.getText(_columnIndexOfDuration);
          final String _tmpType = _stmt.isNull(_columnIndexOfType) ? null : _stmt.getText(_columnIndexOfType);
          final String _tmpDate = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.getText(_columnIndexOfDate);
          final String _tmpSession = _stmt.isNull(_columnIndexOfSession) ? null : _stmt.getText(_columnIndexOfSession);
          final FastingRecord _item = new FastingRecord(_tmpDuration, _tmpType, _tmpDate, _tmpSession);
          // id is not a constructor argument, so it is set afterwards; the column's long value is
          // narrowed to int.
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<KClass<?>> getRequiredConverters() {
    // No type converters are needed, as every column binds as a plain long or text.
    return Collections.emptyList();
  }
}
