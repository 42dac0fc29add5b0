/*
 * Implements GoalDao over goal_table using Room's adapters. insert and update each run their
 * prepared statement inside one transaction. observeAll returns LiveData that runs the SELECT
 * again whenever Room's invalidation tracker sees goal_table change. Goal's targetWeight and
 * weeksToGoal map to the goal_weight and goal_day columns, in the same order when binding and when
 * reading back.
 */
package db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import goaldao.Goal;

/**
 * goal_table DAO in the same shape as the other hand-kept Room DAOs of D_Database.
 */
public final class GoalDaoImpl implements GoalDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Goal> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Goal> updateAdapter;

    public GoalDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Goal>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the key for a Goal
                // whose id is still unset. A nonzero id is stored as given, and OR ABORT makes the
                // insert fail if that id already exists.
                return "INSERT OR ABORT INTO `goal_table` (`id`,`goal_weight`,`goal_day`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Goal entity) {
                // Indexes 1 to 3 fill the three placeholders in column order: id, goal_weight,
                // goal_day.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.targetWeight);
                statement.bindLong(3, entity.weeksToGoal);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Goal>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `goal_table` SET `id` = ?,`goal_weight` = ?,`goal_day` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Goal entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.targetWeight);
                statement.bindLong(3, entity.weeksToGoal);
                // The fourth placeholder is the WHERE id. If no row has that id, the update
                // changes nothing and raises no error.
                statement.bindLong(4, entity.id);
            }
        };
    }

    @Override
    public void insert(Goal goal) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(goal);
            // Marked successful only after the insert returns. If insertAdapter throws,
            // endTransaction in the finally block rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Goal goal) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(goal);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Goal>> observeAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM goal_table", 0);
        // false means the query does not run inside a transaction. The Callable runs again each
        // time goal_table changes while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"goal_table"}, false, new Callable<List<Goal>>() {
            @Override
            public List<Goal> call() {
                Cursor cursor = database.query(query);
                try {
                    // Column indexes are looked up on every run; a missing column throws instead
                    // of giving -1.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "goal_weight");
                    int dayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "goal_day");
                    List<Goal> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The Goal is built from weight and day, and its id is set afterwards
                        // because the constructor takes no id.
                        Goal goal = new Goal(cursor.getInt(weightColumn), cursor.getInt(dayColumn));
                        goal.id = cursor.getInt(idColumn);
                        result.add(goal);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query goes back to Room's pool only when this Callable is garbage collected,
                // so it lives as long as the LiveData holding it.
                query.release();
            }
        });
    }
}
