/*
 * Gives Room the schema of fasting_table and what it needs to open FastingDatabase: an open
 * delegate that creates, drops and checks that table, an invalidation tracker that watches it, and
 * one FastingDao_Impl made on demand. Room calls createOpenDelegate and createInvalidationTracker
 * itself. onOpen passes each new connection to the tracker, and clearAllTables and the DAO's
 * observed queries depend on the tracker knowing the table name. Auto-migrations and their specs
 * are empty; the only type converters reported are the ones FastingDao_Impl lists.
 */
package database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Written by hand in the shape room-compiler 2.8 generates for FastingDatabase. */
public final class FastingDatabase_Impl extends FastingDatabase {
  /**
   * volatile so the unlocked read in fastingDao sees a fully built DAO that another thread set.
   */
  private volatile FastingDao _fastingDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "82bef69a0523831f8112760b43a35695", "82bef69a0523831f8112760b43a35695") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // These columns must stay in step with FastingRecord's fields and with the TableInfo built
        // in onValidateSchema, or validation fails on the next open.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fasting_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` TEXT, `type` TEXT, `date` TEXT, `session` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single row Room reads to find the stored schema hash. INSERT OR REPLACE
        // keeps it a single row when the tables are created again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82bef69a0523831f8112760b43a35695')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only fasting_table is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fasting_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so the tracker is set up on this connection before any observed query
        // watches fasting_table.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsFastingTable = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, affinity, not-null, primary-key position, default and origin.
        // Only id is NOT NULL, at key position 1; the other columns use 0 because they are not in
        // the key.
        _columnsFastingTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingTable.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFastingTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFastingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastingTable = new TableInfo("fasting_table", _columnsFastingTable, _foreignKeysFastingTable, _indicesFastingTable);
        final TableInfo _existingFastingTable = TableInfo.read(connection, "fasting_table");
        if (!_infoFastingTable.equals(_existingFastingTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "fasting_table(database.FastingRecord).\n"
                  + " Expected:\n" + _infoFastingTable + "\n"
                  + " Found:\n" + _existingFastingTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The trailing name is the one table the tracker watches. The shadow-table and view maps stay
    // empty because the schema has neither.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fasting_table");
  }

  @Override
  public void clearAllTables() {
    // false says the tables have no foreign keys, so none need to be turned off before the rows of
    // fasting_table are deleted.
    super.performClear(false, "fasting_table");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
    // Lets Room check, when the database is built, that every converter FastingDao_Impl needs was
    // supplied.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FastingDao.class), FastingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FastingDao fastingDao() {
    // Fast path with no lock once the DAO exists. The synchronized block tests again so that two
    // first callers create only one FastingDao_Impl.
    if (_fastingDao != null) {
      return _fastingDao;
    } else {
      synchronized (this) {
        if (_fastingDao == null) {
          _fastingDao = new FastingDao_Impl(this);
        }
        return _fastingDao;
      }
    }
  }
}
