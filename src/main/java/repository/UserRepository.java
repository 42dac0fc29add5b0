package repository;

import android.os.AsyncTask;

import com.jalvibex.diet.database.D_Database;

import java.util.concurrent.Executor;

import app.meal.history.MealHistoryDao;
import db.GoalDao;
import userdao.User;
import userdao.UserDao;

/**
 * The diet DAOs of one D_Database, and the background executor their writes run on (Room refuses
 * writes on the main thread).
 */
public class UserRepository {
    public final UserDao userDao;
    public final MealHistoryDao mealDao;
    public final GoalDao goalDao;
    public final Executor executor;

    public UserRepository(D_Database database) {
        this.userDao = database.userDao();
        this.mealDao = database.mealHistoryDao();
        this.goalDao = database.goalDao();
        this.executor = database.getQueryExecutor();
    }

    /** Inserts the first profile off the main thread. */
    public static class InsertUserTask extends AsyncTask<User, Void, Void> {
        private final UserDao userDao;

        public InsertUserTask(UserDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(User... users) {
            userDao.insert(users[0]);
            return null;
        }
    }
}
