package app.meal.history;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Access to meal_history_table rows, queried by date alone or by date plus meal.
 */
public interface MealHistoryDao {
    LiveData<List<MealHistoryEntity>> getMealsByDate(String date);

    LiveData<List<MealHistoryEntity>> getMealsByDateAndMeal(String date, String meal);

    void delete(MealHistoryEntity serie);

    void insert(MealHistoryEntity user);

    /** Sum of the calorie column for one day (yyyyMMdd); null when the day has no rows. */
    LiveData<Float> getCalories(String date);
}
