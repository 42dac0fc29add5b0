package com.jalvibex.diet.database;

import android.content.Context;

import db.GoalDao;
import db.GoalDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l3.g_2;
import l3.n_2;

import app.meal.history.MealHistoryDao;
import app.meal.history.MealHistoryDao_Impl;

import users.UserDao;
import users.UserDaoImpl;

/**
 * Builds the open helper with the schema, checks tables on open and creates each DAO lazily once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class D_Database_Impl extends D_Database {
  public volatile UserDaoImpl _userDaoImpl;

  public volatile MealHistoryDao_Impl _mealHistoryDaoImpl;

  public volatile GoalDaoImpl _goalDaoImpl;

  @Override
  public p3.b_2 e(l3.b_2 configuration) {
    // Schema version is 2; the hash pair passed after the callback is checked against
    // room_master_table on open.
    final n_2 _openCallback = new n_2(configuration, new n_2.a_2(2) {
      @Override
      public void a(q3.a_2 _db) {
        // Creates all tables and records the identity hash; it must match the first hash given to
        // the open callback.
        _db.o("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `user_age` INTEGER NOT NULL, `user_gender` TEXT, `user_height` INTEGER NOT NULL, `user_weight` INTEGER NOT NULL, `user_type` TEXT, `user_image` BLOB)");
        _db.o("CREATE TABLE IF NOT EXISTS `goal_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goal_weight` INTEGER NOT NULL, `goal_day` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `meal_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `meal` TEXT, `name` TEXT, `gr` REAL NOT NULL, `calorie` REAL NOT NULL, `date` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c09a9fb705246f6a864bf0dc93734ff')");
      }

      @Override
      public void b(q3.a_2 _db) {
        // Drops every table, so any stored user, goal and meal history rows are lost.
        _db.o("DROP TABLE IF EXISTS `user_table`");
        _db.o("DROP TABLE IF EXISTS `goal_table`");
        _db.o("DROP TABLE IF EXISTS `meal_history_table`");
        if (D_Database_Impl.this.g != null) {
          for (int _i = 0, _size = D_Database_Impl.this.g.size(); _i < _size; _i++) {
            // the callbacks do nothing for this event; only null-checked
            D_Database_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (D_Database_Impl.this.g != null) {
          for (int _i = 0, _size = D_Database_Impl.this.g.size(); _i < _size; _i++) {
            // the callbacks do nothing for this event; only null-checked
            D_Database_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(q3.a_2 _db) {
        // The open database is stored before the per-callback open hooks run, so those hooks can
        // see it.
        D_Database_Impl.this.a = _db;
        D_Database_Impl.this.j(_db);
        if (D_Database_Impl.this.g != null) {
          for (int _i = 0, _size = D_Database_Impl.this.g.size(); _i < _size; _i++) {
            D_Database_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(q3.a_2 _db) {
        n3.c_2.a(_db);
      }

      @Override
      public void e() {
      }

      // Each expected table layout is compared with the one on disk; the first mismatch returns
      // false with both layouts in the message.
      @Override
      public n_2.b_2 g(q3.a_2 _db) {
        final HashMap<String, n3.d_2.a_2> _columnsUserTable = new HashMap<String, n3.d_2.a_2>(8);
        _columnsUserTable.put("id", new n3.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsUserTable.put("user_name", new n3.d_2.a_2(0, 1, "user_name", "TEXT", null, false));
        _columnsUserTable.put("user_age", new n3.d_2.a_2(0, 1, "user_age", "INTEGER", null, true));
        _columnsUserTable.put("user_gender", new n3.d_2.a_2(0, 1, "user_gender", "TEXT", null, false));
        _columnsUserTable.put("user_height", new n3.d_2.a_2(0, 1, "user_height", "INTEGER", null, true));
        _columnsUserTable.put("user_weight", new n3.d_2.a_2(0, 1, "user_weight", "INTEGER", null, true));
        _columnsUserTable.put("user_type", new n3.d_2.a_2(0, 1, "user_type", "TEXT", null, false));
        _columnsUserTable.put("user_image", new n3.d_2.a_2(0, 1, "user_image", "BLOB", null, false));
        final HashSet _foreignKeysUserTable = new HashSet(0);
        final HashSet _indicesUserTable = new HashSet(0);
        final n3.d_2 _infoUserTable = new n3.d_2("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final n3.d_2 _existingUserTable = n3.d_2.a(_db, "user_table");
        // Column names, types, nullability and primary key position must match the create
        // statement for user_table.
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new n_2.b_2("user_table(com.jalvibex.diet.database.usertable.D_User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable, false);
        }
        final HashMap<String, n3.d_2.a_2> _columnsGoalTable = new HashMap<String, n3.d_2.a_2>(3);
        _columnsGoalTable.put("id", new n3.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsGoalTable.put("goal_weight", new n3.d_2.a_2(0, 1, "goal_weight", "INTEGER", null, true));
        _columnsGoalTable.put("goal_day", new n3.d_2.a_2(0, 1, "goal_day", "INTEGER", null, true));
        final HashSet _foreignKeysGoalTable = new HashSet(0);
        final HashSet _indicesGoalTable = new HashSet(0);
        final n3.d_2 _infoGoalTable = new n3.d_2("goal_table", _columnsGoalTable, _foreignKeysGoalTable, _indicesGoalTable);
        final n3.d_2 _existingGoalTable = n3.d_2.a(_db, "goal_table");
        if (!_infoGoalTable.equals(_existingGoalTable)) {
          return new n_2.b_2("goal_table(com.jalvibex.diet.database.goaltable.D_Goal).\n"
                  + " Expected:\n" + _infoGoalTable + "\n"
                  + " Found:\n" + _existingGoalTable, false);
        }
        final HashMap<String, n3.d_2.a_2> _columnsMealHistoryTable = new HashMap<String, n3.d_2.a_2>(6);
        _columnsMealHistoryTable.put("id", new n3.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsMealHistoryTable.put("meal", new n3.d_2.a_2(0, 1, "meal", "TEXT", null, false));
        _columnsMealHistoryTable.put("name", new n3.d_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsMealHistoryTable.put("gr", new n3.d_2.a_2(0, 1, "gr", "REAL", null, true));
        _columnsMealHistoryTable.put("calorie", new n3.d_2.a_2(0, 1, "calorie", "REAL", null, true));
        _columnsMealHistoryTable.put("date", new n3.d_2.a_2(0, 1, "date", "INTEGER", null, true));
        final HashSet _foreignKeysMealHistoryTable = new HashSet(0);
        final HashSet _indicesMealHistoryTable = new HashSet(0);
        final n3.d_2 _infoMealHistoryTable = new n3.d_2("meal_history_table", _columnsMealHistoryTable, _foreignKeysMealHistoryTable, _indicesMealHistoryTable);
        final n3.d_2 _existingMealHistoryTable = n3.d_2.a(_db, "meal_history_table");
        if (!_infoMealHistoryTable.equals(_existingMealHistoryTable)) {
          return new n_2.b_2("meal_history_table(com.jalvibex.diet.database.mealhistory.D_MealHistory).\n"
                  + " Expected:\n" + _infoMealHistoryTable + "\n"
                  + " Found:\n" + _existingMealHistoryTable, false);
        }
        // All three tables matched, so the open is reported valid.
        return new n_2.b_2(null, true);
      }
    }, "8c09a9fb705246f6a864bf0dc93734ff", "3e3afcebfe2740120c6816c7ace22902");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context cannot open the database file, so it fails early with a clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p3.b_2.b_3 _sqliteConfig = new p3.b_2.b_3(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public g_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the three tables tracked for invalidation; there are no shadow tables or views.
    return new g_2(this, _shadowTablesMap, _viewTables, "user_table","goal_table","meal_history_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(MealHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(GoalDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends m3.a_2>> g() {
    final HashSet<Class<? extends m3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<m3.b_2> f() {
    return Arrays.asList(new m3.b_2[0]);
  }

  @Override
  public UserDao userDao() {
    // Double-checked lazy creation: the field is volatile and the second check is inside the lock,
    // so one DAO is built per database.
    if (_userDaoImpl != null) {
      return _userDaoImpl;
    } else {
      synchronized(this) {
        if(_userDaoImpl == null) {
          _userDaoImpl = new UserDaoImpl(this);
        }
        return _userDaoImpl;
      }
    }
  }

  @Override
  public MealHistoryDao mealHistoryDao() {
    // Same lazy pattern; the meal history DAO is created once under the lock.
    if (_mealHistoryDaoImpl != null) {
      return _mealHistoryDaoImpl;
    } else {
      synchronized(this) {
        if(_mealHistoryDaoImpl == null) {
          _mealHistoryDaoImpl = new MealHistoryDao_Impl(this);
        }
        return _mealHistoryDaoImpl;
      }
    }
  }

  @Override
  public GoalDao goalDao() {
    // Same lazy pattern; the goal DAO is created once under the lock.
    if (_goalDaoImpl != null) {
      return _goalDaoImpl;
    } else {
      synchronized(this) {
        if(_goalDaoImpl == null) {
          _goalDaoImpl = new GoalDaoImpl(this);
        }
        return _goalDaoImpl;
      }
    }
  }
}
