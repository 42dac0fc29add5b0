/*
 * Insert adapter that writes one User into user_table. It binds the eight fields to the
 * statement's eight placeholders in column order, and binds NULL for nullable strings and for a
 * missing image.
 */
package userdao;

import com.jalvibex.diet.database.D_Database;

public final class UserInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public UserInsertAdapter(D_Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, so SQLite picks the key when id is an integer primary
        // key; OR ABORT makes any conflict throw instead of replacing a row.
        return "INSERT OR ABORT INTO `user_table` (`id`,`user_name`,`user_age`,`user_gender`,`user_height`,`user_weight`,`user_type`,`user_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        User entity = (User) obj;
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.name);
        }
        statement.bindLong(3, entity.age);
        if (entity.gender == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.gender);
        }
        statement.bindLong(5, entity.height);
        statement.bindLong(6, entity.weight);
        if (entity.activityLevel == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.activityLevel);
        }
        if (entity.image == null) {
            statement.bindNull(8);
        } else {
            statement.bindBlob(8, entity.image);
        }
    }
}
