package app.meal.history;

import java.util.concurrent.atomic.AtomicBoolean;

import l3.m_2;
import l3.o;
import l3.p_2;

/**
 * Every write runs inside a transaction that is always ended in the finally block, so a failed
 * insert or delete leaves no transaction open.
 */
public final class MealHistoryDao_Impl implements MealHistoryDao {
  public final m_2 __db;

  public final MealHistoryInsertAdapter __insertionAdapterOfMealHistoryEntity;

  public final MealHistoryDeleteAdapter __deletionAdapterOfMealHistoryEntity;

  public MealHistoryDao_Impl(final m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMealHistoryEntity = new MealHistoryInsertAdapter(__db);
    this.__deletionAdapterOfMealHistoryEntity = new MealHistoryDeleteAdapter(__db);
    new AtomicBoolean(false);
  }

  @Override
  public final void insert(final MealHistoryEntity user) {
    // This check runs before the transaction is begun, so a call it rejects never starts one.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfMealHistoryEntity.f(user);
      // Marks the transaction successful; if the adapter throws, this line is skipped and ending
      // the transaction in finally does not commit it.
      __db.l();
    } finally {
      __db.i();
    }
  }

  @Override
  public final void delete(final MealHistoryEntity serie) {
    __db.b();
    __db.c();
    try {
      // A row is matched by id alone; an entity whose id matches no row deletes nothing.
      __deletionAdapterOfMealHistoryEntity.e(serie);
      __db.l();
    } finally {
      __db.i();
    }
  }

  @Override
  public final p_2 getMealsByDate(final String date) {
    // A null date is bound as SQL NULL, and "date = NULL" never matches, so a null argument yields
    // an empty list rather than every row.
    final String _sql = "SELECT * FROM meal_history_table WHERE date = ?";
    final o _statement = o.m(1, _sql);
    int _argIndex = 1;
    if (date == null) {
      _statement.y(_argIndex);
    } else {
      _statement.p(_argIndex, date);
    }
    // The table name is passed so the returned query is tied to meal_history_table; the callable
    // runs the bound statement when it is invoked.
    return __db.e.b(new String[]{"meal_history_table"}, new MealHistoryByDateCallable(this, _statement));
  }

  @Override
  public final p_2 getMealsByDateAndMeal(final String date, final String meal) {
    final String _sql = "SELECT * FROM meal_history_table WHERE date = ? AND meal = ?";
    final o _statement = o.m(2, _sql);
    int _argIndex = 1;
    if (date == null) {
      _statement.y(_argIndex);
    } else {
      _statement.p(_argIndex, date);
    }
    // Arguments bind 1-based in the order their placeholders appear in the SQL: date first, then
    // meal.
    _argIndex = 2;
    if (meal == null) {
      _statement.y(_argIndex);
    } else {
      _statement.p(_argIndex, meal);
    }
    return __db.e.b(new String[]{"meal_history_table"}, new MealHistoryByDateAndMealCallable(this, _statement));
  }
}
