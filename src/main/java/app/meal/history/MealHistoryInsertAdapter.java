package app.meal.history;

import com.jalvibex.diet.models.D_Meal;

import l3.m_2;

import p3.e_2;

/**
 * Binds a MealHistoryEntity to the insert statement, one column per placeholder in the order the
 * SQL lists them.
 */
public final class MealHistoryInsertAdapter extends l3.d_2 {
  public MealHistoryInsertAdapter(final m_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets an id assigned by
    // the database instead of colliding on id 0.
    return "INSERT OR ABORT INTO `meal_history_table` (`id`,`meal`,`name`,`gr`,`calorie`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void d(final e_2 statement, final Object value) {
    final MealHistoryEntity entity = (MealHistoryEntity) value;
    statement.U(1, entity.id);
    final D_Meal _tmp = entity.meal;
    // The meal enum is stored by its constant name, which the reading callables turn back with
    // valueOf.
    final String _tmpMeal = _tmp == null ? null : _tmp.name();
    if (_tmpMeal == null) {
      statement.y(2);
    } else {
      statement.p(2, _tmpMeal);
    }
    final String _tmpName = entity.name;
    if (_tmpName == null) {
      statement.y(3);
    } else {
      statement.p(3, _tmpName);
    }
    statement.s(entity.gr, 4);
    statement.s(entity.calorie, 5);
    statement.U(6, entity.date);
  }
}
