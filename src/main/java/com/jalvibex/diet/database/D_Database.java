/*
 * Declares the Room database for the diet data, with user, meal history and goal DAOs, plus a
 * static slot for one shared instance.
 */
package com.jalvibex.diet.database;

import db.GoalDao;

import androidx.room.RoomDatabase;

import app.meal.history.MealHistoryDao;

import userdao.UserDao;

public abstract class D_Database extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract MealHistoryDao mealHistoryDao();
    public abstract GoalDao goalDao();

    public static D_Database INSTANCE;
}
