/*
 * Maps each row of a bound query on the meal history table, filtered by one date, into a
 * MealHistoryEntity, keeping cursor order. MealHistoryDao_Impl binds the date and wraps this
 * callable in a LiveData that can re-run call() on every table change. The statement is therefore
 * released only when the callable is finalized, not after a run.
 */
package app.meal.history;

import android.database.Cursor;

import com.jalvibex.diet.models.D_Meal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class MealHistoryByDateCallable implements Callable<List<MealHistoryEntity>> {
  public final MealHistoryDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public MealHistoryByDateCallable(MealHistoryDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<MealHistoryEntity> call() {
    Cursor _cursor = dao.__db.query(statement);
    try {
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfMeal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfGr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gr");
      int _cursorIndexOfCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Presized to the row count; an empty result yields an empty list, never null.
      List<MealHistoryEntity> _result = new ArrayList<MealHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MealHistoryEntity _item;
        final D_Meal _tmpMeal;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeal);
        }
        // A NULL meal stays null; any other text must equal a D_Meal constant name or valueOf
        // throws.
        _tmpMeal = _tmp == null ? null : D_Meal.valueOf(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final float _tmpGr;
        _tmpGr = _cursor.getFloat(_cursorIndexOfGr);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item = new MealHistoryEntity(_tmpMeal, _tmpName, _tmpGr, _tmpCalorie, _tmpDate);
        // Set after construction because the constructor has no id parameter.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the throwing path.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    statement.release();
  }
}
