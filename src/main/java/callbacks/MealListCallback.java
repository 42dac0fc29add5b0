/*
 * Observes a meal list and, on each emission, hands a copy to one of two screens chosen by kind.
 * Kind 9 goes to the diet screen's snack section, and every other kind goes to the history
 * screen's header card.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_DietFragment;
import com.jalvibex.diet.fragments.D_HistoryFragment;

import java.util.ArrayList;
import java.util.List;

import app.meal.history.MealHistoryEntity;

/**
 * Meal list observer. Kind 9 fills today's snack section of the diet screen; kind 11 fills the
 * breakfast card of the history screen.
 */
public final class MealListCallback implements Observer<List<MealHistoryEntity>> {
    public final int kind;
    public final Object target;

    public MealListCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List<MealHistoryEntity> value) {
        // Copies the emitted list, so the fragments get their own ArrayList instead of the
        // observed list itself.
        ArrayList<MealHistoryEntity> items = new ArrayList<>(value);
        // Only kind 9 is tested, so any other kind, not just 11, casts target to D_HistoryFragment
        // and fails if it is anything else.
        if (kind == 9) {
            D_DietFragment fragment = (D_DietFragment) target;
            // All three diet steps use the same copy, so the frame, the total and the list reflect
            // one emission.
            D_DietFragment.showIfNotEmpty(items, fragment.binding.snackCalorieFrame);
            fragment.showTotal(items, fragment.binding.snackCalorie);
            fragment.setupMealList(fragment.binding.snackRecyclerView, items);
        } else {
            D_HistoryFragment fragment = (D_HistoryFragment) target;
            fragment.showHistory(items, fragment.binding.headerCard, fragment.binding.headerTitle, fragment.binding.headerRecyclerView);
        }
    }
}
