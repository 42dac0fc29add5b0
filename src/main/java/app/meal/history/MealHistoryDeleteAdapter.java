/*
 * Deletes one meal history row per entity, matching only on its id; Room's deletion adapter binds
 * each entity through bind and runs the statement.
 */
package app.meal.history;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MealHistoryDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public MealHistoryDeleteAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `meal_history_table` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    statement.bindLong(1, ((MealHistoryEntity) value).id);
  }
}
