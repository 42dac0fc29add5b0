/*
 * Reads every row of the user query into a list of User objects for a LiveData built by
 * UserDaoImpl. Each call runs the same held query through the DAO's database, converts each row,
 * and closes the cursor even on failure. The query is released only at finalization, so it can be
 * rerun on every invalidation.
 */
package userdao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class UserListCallable implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    public UserListCallable(UserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Returns the shared query to Room's pool; this is done here rather than after call
        // because call may run many times.
        query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = dao.database.query(query);
        try {
            // Name lookup throws if a column is missing, so a changed schema fails here instead of
            // reading the wrong data.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
            int ageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_age");
            int genderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_gender");
            int heightColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_height");
            int weightColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_weight");
            int typeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
            int imageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_image");
            // Sized to the row count, so three users give a capacity of 3.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String type = null;
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                int age = cursor.getInt(ageColumn);
                String gender = cursor.isNull(genderColumn) ? null : cursor.getString(genderColumn);
                int height = cursor.getInt(heightColumn);
                int weight = cursor.getInt(weightColumn);
                if (!cursor.isNull(typeColumn)) {
                    type = cursor.getString(typeColumn);
                }
                // The user_type text becomes the constructor's sixth argument; null text and blob
                // columns are kept as null rather than being read.
                User entity = new User(name, age, gender, height, weight, type, cursor.isNull(imageColumn) ? null : cursor.getBlob(imageColumn));
                // The id is not a constructor argument, so it is assigned after construction.
                entity.id = cursor.getInt(idColumn);
                arrayList.add(entity);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
