package userdao;

import com.jalvibex.diet.database.D_Database;

public final class UserInsertAdapter extends l3.d_2 {
    public UserInsertAdapter(D_Database database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `user_table` (`id`,`user_name`,`user_age`,`user_gender`,`user_height`,`user_weight`,`user_type`,`user_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(p3.e_2 statement, Object obj) {
        User entity = (User) obj;
        statement.U(1, entity.id);
        if (entity.name == null) {
            statement.y(2);
        } else {
            statement.p(2, entity.name);
        }
        statement.U(3, entity.age);
        if (entity.gender == null) {
            statement.y(4);
        } else {
            statement.p(4, entity.gender);
        }
        statement.U(5, entity.height);
        statement.U(6, entity.weight);
        if (entity.type == null) {
            statement.y(7);
        } else {
            statement.p(7, entity.type);
        }
        if (entity.image == null) {
            statement.y(8);
        } else {
            statement.Z(8, entity.image);
        }
    }
}
