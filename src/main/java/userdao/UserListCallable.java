package userdao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import l3.o;

public final class UserListCallable implements Callable {
    public final UserDaoImpl dao;
    public final o query;

    public UserListCallable(UserDaoImpl dao, o query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.t();
    }

    @Override
    public final Object call() {
        Cursor cursor = dao.database.k(query);
        try {
            int idColumn = n3.b_2.a(cursor, "id");
            int nameColumn = n3.b_2.a(cursor, "user_name");
            int ageColumn = n3.b_2.a(cursor, "user_age");
            int genderColumn = n3.b_2.a(cursor, "user_gender");
            int heightColumn = n3.b_2.a(cursor, "user_height");
            int weightColumn = n3.b_2.a(cursor, "user_weight");
            int typeColumn = n3.b_2.a(cursor, "user_type");
            int imageColumn = n3.b_2.a(cursor, "user_image");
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
                User entity = new User(name, age, gender, height, weight, type, cursor.isNull(imageColumn) ? null : cursor.getBlob(imageColumn));
                entity.id = cursor.getInt(idColumn);
                arrayList.add(entity);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
