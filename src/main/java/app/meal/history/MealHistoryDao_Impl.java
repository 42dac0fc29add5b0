/*
 * Implements MealHistoryDao on a RoomDatabase. Writes go through the insert and delete adapters,
 * each inside its own transaction. Reads bind their SQL arguments into a RoomSQLiteQuery and
 * return LiveData from the invalidation tracker, with each read's callable owning its statement.
 * Every LiveData watches meal_history_table, so any insert or delete makes active observers
 * re-query.
 */
package app.meal.history;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

public final class MealHistoryDao_Impl implements MealHistoryDao {
  public final RoomDatabase __db;

  public final MealHistoryInsertAdapter __insertionAdapterOfMealHistoryEntity;

  public final MealHistoryDeleteAdapter __deletionAdapterOfMealHistoryEntity;

  public MealHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMealHistoryEntity = new MealHistoryInsertAdapter(__db);
    this.__deletionAdapterOfMealHistoryEntity = new MealHistoryDeleteAdapter(__db);
    new AtomicBoolean(false);
  }

  @Override
  public final void insert(final MealHistoryEntity user) {
    // Throws when called from within a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMealHistoryEntity.insert(user);
      // If the adapter throws, this is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void delete(final MealHistoryEntity serie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; an entity whose id matches no row changes nothing.
      __deletionAdapterOfMealHistoryEntity.handle(serie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final LiveData<List<MealHistoryEntity>> getMealsByDate(final String date) {
    final String _sql = "SELECT * FROM meal_history_table WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and since NULL never equals anything under '=', the query then
    // returns no rows.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The false flag runs the callable without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"meal_history_table"}, false, new MealHistoryByDateCallable(this, _statement));
  }

  @Override
  public final LiveData<List<MealHistoryEntity>> getMealsByDateAndMeal(final String date, final String meal) {
    final String _sql = "SELECT * FROM meal_history_table WHERE date = ? AND meal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (meal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meal);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"meal_history_table"}, false, new MealHistoryByDateAndMealCallable(this, _statement));
  }

  @Override
  public final LiveData<Float> getCalories(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(calorie) FROM meal_history_table WHERE date = ?", 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    // Watches the same table, so the sum is re-queried after every insert or delete on any day.
    return __db.getInvalidationTracker().createLiveData(new String[]{"meal_history_table"}, false, new CaloriesByDateCallable(this, _statement));
  }
}
