/*
 * Room-backed implementation of the user data-access contract. Each write runs a single adapter
 * call inside its own transaction, so a failed statement is rolled back. observeAll hands a
 * reusable query to UserListCallable and lets the invalidation tracker rerun it whenever
 * user_table changes.
 */
package userdao;

import com.jalvibex.diet.database.D_Database;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;
    public final UserInsertAdapter insertAdapter;
    public final UserUpdateAdapter updateAdapter;

    public UserDaoImpl(D_Database database) {
        this.database = database;
        this.insertAdapter = new UserInsertAdapter(database);
        new AtomicBoolean(false);
        this.updateAdapter = new UserUpdateAdapter(database);
    }

    @Override
    public final void insert(User entity) {
        // Fails fast if this thread is inside a suspending transaction, before a blocking one is
        // opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            // Reached only if the adapter returns normally; if it throws, endTransaction below
            // rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(User entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same pattern as insert: an aborted update leaves the transaction unmarked and is
            // rolled back.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<User>> observeAll() {
        // The query takes no bind arguments; the callable owns it and releases it later.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_table", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new UserListCallable(this, query));
    }
}
