/*
 * Implements the diet database for Room. createOpenHelper returns an open helper whose delegate
 * creates the three entity tables and room_master_table, checks the existing tables against the
 * expected columns, and runs registered callbacks when the database opens. The identity hash
 * written into room_master_table is also passed to RoomOpenHelper, which compares the two to check
 * the stored schema for version 2. Each DAO accessor creates its implementation once, with
 * double-checked locking over a volatile field. clearAllTables, the invalidation tracker and the
 * converter map name the same three tables or DAOs.
 */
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

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.meal.history.MealHistoryDao;
import app.meal.history.MealHistoryDao_Impl;

import userdao.UserDao;
import userdao.UserDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class D_Database_Impl extends D_Database {
  // The three fields below each cache one DAO. They are written only under the lock in their
  // accessor, and volatile lets a thread reading outside the lock see the finished object.
  public volatile UserDaoImpl _userDaoImpl;

  public volatile MealHistoryDao_Impl _mealHistoryDaoImpl;

  public volatile GoalDaoImpl _goalDaoImpl;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two strings after the delegate are the identity hash and
    // the legacy hash that RoomOpenHelper uses to check the stored schema when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The NOT NULL flags here must match the notNull arguments in onValidateSchema, or
        // validation fails on the next open. For example, user_age is NOT NULL here and true
        // there, and user_name is nullable here and false there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `user_age` INTEGER NOT NULL, `user_gender` TEXT, `user_height` INTEGER NOT NULL, `user_weight` INTEGER NOT NULL, `user_type` TEXT, `user_image` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goal_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goal_weight` INTEGER NOT NULL, `goal_day` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meal_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `meal` TEXT, `name` TEXT, `gr` REAL NOT NULL, `calorie` REAL NOT NULL, `date` INTEGER NOT NULL)");
        // The row with the fixed id 42 holds the identity hash, and INSERT OR REPLACE keeps it a
        // single row. Its value must equal the first hash string passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c09a9fb705246f6a864bf0dc93734ff')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `goal_table`");
        _db.execSQL("DROP TABLE IF EXISTS `meal_history_table`");
        if (D_Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = D_Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // the callbacks do nothing for this event; only null-checked
            D_Database_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (D_Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = D_Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // the callbacks do nothing for this event; only null-checked
            D_Database_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Records the opened database and sets up change tracking on it before any callback's
        // onOpen runs, so callbacks run with tracking already set up.
        D_Database_Impl.this.mDatabase = _db;
        D_Database_Impl.this.internalInitInvalidationTracker(_db);
        if (D_Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = D_Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            D_Database_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // A Room helper that drops FTS sync triggers before a migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, notNull flag, position in the primary key (1 for
        // id, 0 otherwise), default value and origin. TableInfo.read builds the same description
        // from the live table, and equals decides pass or fail.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserTable = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsUserTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_name", new androidx.room.util.TableInfo.Column("user_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_age", new androidx.room.util.TableInfo.Column("user_age", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_gender", new androidx.room.util.TableInfo.Column("user_gender", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_height", new androidx.room.util.TableInfo.Column("user_height", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_weight", new androidx.room.util.TableInfo.Column("user_weight", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_type", new androidx.room.util.TableInfo.Column("user_type", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_image", new androidx.room.util.TableInfo.Column("user_image", "BLOB", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysUserTable = new HashSet(0);
        final HashSet _indicesUserTable = new HashSet(0);
        final androidx.room.util.TableInfo _infoUserTable = new androidx.room.util.TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final androidx.room.util.TableInfo _existingUserTable = androidx.room.util.TableInfo.read(_db, "user_table");
        // The first table that differs returns a failure with both descriptions, and later tables
        // are not checked.
        if (!_infoUserTable.equals(_existingUserTable)) {
          return validationResult("user_table(com.jalvibex.diet.database.usertable.D_User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable, false);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGoalTable = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsGoalTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTable.put("goal_weight", new androidx.room.util.TableInfo.Column("goal_weight", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTable.put("goal_day", new androidx.room.util.TableInfo.Column("goal_day", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysGoalTable = new HashSet(0);
        final HashSet _indicesGoalTable = new HashSet(0);
        final androidx.room.util.TableInfo _infoGoalTable = new androidx.room.util.TableInfo("goal_table", _columnsGoalTable, _foreignKeysGoalTable, _indicesGoalTable);
        final androidx.room.util.TableInfo _existingGoalTable = androidx.room.util.TableInfo.read(_db, "goal_table");
        if (!_infoGoalTable.equals(_existingGoalTable)) {
          return validationResult("goal_table(com.jalvibex.diet.database.goaltable.D_Goal).\n"
                  + " Expected:\n" + _infoGoalTable + "\n"
                  + " Found:\n" + _existingGoalTable, false);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMealHistoryTable = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsMealHistoryTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsMealHistoryTable.put("meal", new androidx.room.util.TableInfo.Column("meal", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsMealHistoryTable.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsMealHistoryTable.put("gr", new androidx.room.util.TableInfo.Column("gr", "REAL", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsMealHistoryTable.put("calorie", new androidx.room.util.TableInfo.Column("calorie", "REAL", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsMealHistoryTable.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMealHistoryTable = new HashSet(0);
        final HashSet _indicesMealHistoryTable = new HashSet(0);
        final androidx.room.util.TableInfo _infoMealHistoryTable = new androidx.room.util.TableInfo("meal_history_table", _columnsMealHistoryTable, _foreignKeysMealHistoryTable, _indicesMealHistoryTable);
        final androidx.room.util.TableInfo _existingMealHistoryTable = androidx.room.util.TableInfo.read(_db, "meal_history_table");
        if (!_infoMealHistoryTable.equals(_existingMealHistoryTable)) {
          return validationResult("meal_history_table(com.jalvibex.diet.database.mealhistory.D_MealHistory).\n"
                  + " Expected:\n" + _infoMealHistoryTable + "\n"
                  + " Found:\n" + _existingMealHistoryTable, false);
        }
        // Reached only when all three tables match.
        return validationResult(null, true);
      }
    }, "8c09a9fb705246f6a864bf0dc93734ff", "3e3afcebfe2740120c6816c7ace22902");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context throws before anything is built. The name is passed through as is, and
    // SupportSQLiteOpenHelper treats a null name as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // The false tells performClear that no foreign keys are involved, which matches the empty
    // foreign key sets in onValidateSchema.
    performClear(false, "user_table", "goal_table", "meal_history_table");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and the tracker watches just the
    // three base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","goal_table","meal_history_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is listed with an empty converter list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(MealHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(GoalDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> _autoMigrationSpecs) {
    // No auto-migrations, so the list is empty.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the read outside the lock serves the common case, and the second
    // check inside it handles a race. Example: threads A and B both see null, A locks and creates
    // the DAO, then B locks, finds it set and returns A's instance.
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
    // Same pattern as userDao, over its own field.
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
    // Same pattern as userDao, over its own field.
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

  /** The schema check's result, message first as the checks above pass it. */
  static RoomOpenHelper.ValidationResult validationResult(String expectedFoundMsg, boolean isValid) {
    // ValidationResult's constructor takes the flag before the message, so the arguments are
    // swapped here.
    return new RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg);
  }
}
