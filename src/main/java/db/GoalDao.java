package db;

import androidx.lifecycle.LiveData;

import java.util.List;

import goaldao.Goal;

/**
 * Access to goal_table; the app keeps one goal row and updates it in place.
 */
public interface GoalDao {

    void insert(Goal goal);

    void update(Goal goal);

    LiveData<List<Goal>> observeAll();
}
