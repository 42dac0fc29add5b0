package userdao;

import com.jalvibex.diet.database.D_Database;

import java.util.concurrent.atomic.AtomicBoolean;

import l3.m_2;
import l3.o;
import l3.p_2;

public final class UserDaoImpl implements UserDao {
    public final m_2 database;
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
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(entity);
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public final void update(User entity) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(entity);
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public final p_2 observeAll() {
        o query = o.m(0, "SELECT * FROM user_table");
        return this.database.e.b(new String[]{"user_table"}, new UserListCallable(this, query));
    }
}
