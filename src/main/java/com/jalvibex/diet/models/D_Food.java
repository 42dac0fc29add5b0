package com.jalvibex.diet.models;

/**
 * One food search hit as the food-search service sends it: a name and its energy per 100 g.
 */
public class D_Food {
    public String name;
    /** kcal per 100 g */
    public float calorie;

    public D_Food(String name, float calorie) {
        this.name = name;
        this.calorie = calorie;
    }
}
