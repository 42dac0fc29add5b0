package com.jalvibex.diet.models;

/**
 * The four meals of a day. Stored by name() in meal_history_table.meal and passed to the food
 * search screen as the "meal" argument.
 */
public enum D_Meal {
    BREAKFAST,
    LUNCH,
    DINNER,
    SNACK
}
