/*
 * Runs a prepared Room query on dao's database and returns the first column of the first row as a
 * Float. The statement is released in finalize, when this callable is garbage collected.
 */
package app.meal.history;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Reads the one SUM(calorie) value of a day; a day without rows gives null.
 */
public final class CaloriesByDateCallable implements Callable<Float> {
  public final MealHistoryDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public CaloriesByDateCallable(MealHistoryDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Float call() {
    Cursor _cursor = dao.__db.query(statement);
    try {
      // SUM over no rows gives one row holding NULL, so isNull returns null, not 0. If moveToFirst
      // fails because there is no row at all, the result is also null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getFloat(0);
      }
      return null;
    } finally {
      // Closing in finally covers both returns and any exception thrown while reading.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    statement.release();
  }
}
