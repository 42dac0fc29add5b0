/*
 * Writes one MealHistoryEntity as a new meal history row, binding its fields in the column order
 * of the INSERT.
 */
package app.meal.history;

import com.jalvibex.diet.models.D_Meal;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MealHistoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public MealHistoryInsertAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so an unsaved entity is not written with id 0. OR ABORT
    // makes a conflicting row throw and leave the table unchanged.
    return "INSERT OR ABORT INTO `meal_history_table` (`id`,`meal`,`name`,`gr`,`calorie`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final MealHistoryEntity entity = (MealHistoryEntity) value;
    statement.bindLong(1, entity.id);
    final D_Meal _tmp = entity.meal;
    final String _tmpMeal = _tmp == null ? null : _tmp.name();
    if (_tmpMeal == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmpMeal);
    }
    final String _tmpName = entity.name;
    if (_tmpName == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmpName);
    }
    statement.bindDouble(4, entity.gr);
    // The entity's energy field fills the calorie column.
    statement.bindDouble(5, entity.energy);
    statement.bindLong(6, entity.date);
  }
}
