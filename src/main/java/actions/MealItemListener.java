package actions;

import com.jalvibex.diet.fragments.D_DietFragment;

import java.util.ArrayList;

import adapters.MealListAdapter;
import app.meal.history.MealHistoryEntity;
import repository.UserRepository;

/**
 * Row handler of a meal list; kind 10 (the diet screen) deletes the tapped entry from
 * meal_history_table, and the meal's observer then redraws the list.
 */
public final class MealItemListener implements MealListAdapter.Listener {
    public final int kind;
    public final Object target;
    public final ArrayList<MealHistoryEntity> items;

    public MealItemListener(int kind, Object target, ArrayList<MealHistoryEntity> items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        D_DietFragment fragment = (D_DietFragment) target;
        final MealHistoryEntity entry = items.get(position);
        final UserRepository repository = fragment.viewModel.repository;
        repository.executor.execute(() -> repository.mealDao.delete(entry));
    }
}
