package userdao;

import l3.p_2;

public interface UserDao {

    void insert(User user);

    void update(User user);

    p_2 observeAll();
}
