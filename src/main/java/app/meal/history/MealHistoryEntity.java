package app.meal.history;

import com.jalvibex.diet.models.D_Meal;

/**
 * Row of meal_history_table: one food eaten at a meal. gr is the amount in grams, energy the
 * calories of that amount (column calorie), date the day as the number yyyyMMdd.
 */
public class MealHistoryEntity {
    public long id;
    public D_Meal meal;
    public String name;
    public float gr;
    public float energy;
    public long date;

    public MealHistoryEntity(D_Meal meal, String name, float gr, float calorie, long date) {
        this.meal = meal;
        this.name = name;
        this.gr = gr;
        this.energy = calorie;
        this.date = date;
    }
}
