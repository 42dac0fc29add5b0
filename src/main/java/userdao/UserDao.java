/*
 * Data-access contract for stored users, writing rows and observing them live.
 */
package userdao;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface UserDao {

    void insert(User user);

    void update(User user);

    LiveData<List<User>> observeAll();
}
