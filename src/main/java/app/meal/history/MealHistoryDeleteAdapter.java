package app.meal.history;

import l3.m_2;

import p3.e_2;

/**
 * Binds only the entity id for deletion; every other field is ignored.
 */
public final class MealHistoryDeleteAdapter extends l3.d_2 {
  public MealHistoryDeleteAdapter(final m_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    return "DELETE FROM `meal_history_table` WHERE `id` = ?";
  }

  @Override
  public final void d(final e_2 statement, final Object value) {
    statement.U(1, ((MealHistoryEntity) value).id);
  }
}
