package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.jalvibex.diet.database.D_Database;
import com.jalvibex.diet.models.D_Meal;

import java.util.List;

import app.meal.history.MealHistoryEntity;
import goaldao.Goal;
import repository.UserRepository;
import userdao.User;

/**
 * Activity-scoped state of the diet screens: opens the diet database once and hands out the
 * stored profile, goal and meals as LiveData.
 */
public class DietViewModel extends AndroidViewModel {
    public final UserRepository repository;
    /** The user_table rows; the first one is the profile. */
    public final LiveData<List<User>> profileLiveData;
    /** The same user list, observed by the profile screen when it saves. */
    public final LiveData<List<User>> allItems;
    public final LiveData<List<Goal>> goalLiveData;

    public DietViewModel(Application application) {
        super(application);
        synchronized (D_Database.class) {
            if (D_Database.INSTANCE == null) {
                D_Database.INSTANCE = Room.databaseBuilder(application, D_Database.class, "diet_database").build();
            }
        }
        repository = new UserRepository(D_Database.INSTANCE);
        profileLiveData = repository.userDao.observeAll();
        allItems = profileLiveData;
        goalLiveData = repository.goalDao.observeAll();
    }

    /** The entries of one meal on one day (yyyyMMdd). */
    public LiveData<List<MealHistoryEntity>> getMeals(String date, D_Meal meal) {
        return repository.mealDao.getMealsByDateAndMeal(date, meal.name());
    }
}
