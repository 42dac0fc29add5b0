/*
 * Routes each delivered meal list by kind to the screen held in target, which is cast without a
 * check, so the kind given at construction must match that fragment's type.
 */
package observers;

import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_DietFragment;
import com.jalvibex.diet.fragments.D_HistoryFragment;

import java.util.ArrayList;
import java.util.List;

import app.meal.history.MealHistoryEntity;

/**
 * Meal list observer. Kind 13 fills today's dinner section of the diet screen; kind 14 fills the
 * snack card of the history screen.
 */
public final class MealObserver implements Observer<List<MealHistoryEntity>> {
    public final int kind;
    public final Object target;

    public MealObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List<MealHistoryEntity> value) {
        // One copy is shared by every step of the chosen branch.
        ArrayList<MealHistoryEntity> items = new ArrayList<>(value);
        if (kind == 13) {
            D_DietFragment fragment = (D_DietFragment) target;
            D_DietFragment.showIfNotEmpty(items, fragment.binding.dinnerCalorieFrame);
            fragment.showTotal(items, fragment.binding.dinnerCalorie);
            fragment.setupMealList(fragment.binding.dinnerRecyclerView, items);
        } else {
            D_HistoryFragment fragment = (D_HistoryFragment) target;
            fragment.showHistory(items, fragment.binding.extraCard, fragment.binding.noteValue, fragment.binding.extraRecyclerView);
        }
    }
}
