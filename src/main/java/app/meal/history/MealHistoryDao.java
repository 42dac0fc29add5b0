package app.meal.history;

import l3.p_2;

/**
 * Access to meal_history_table rows, queried by date alone or by date plus meal.
 */
public interface MealHistoryDao {
    p_2 getMealsByDate(String date);

    p_2 getMealsByDateAndMeal(String date, String meal);

    void delete(MealHistoryEntity serie);

    void insert(MealHistoryEntity user);
}
