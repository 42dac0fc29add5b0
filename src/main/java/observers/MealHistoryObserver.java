/*
 * Each delivered meal list is copied into an ArrayList and passed to the history fragment's
 * showHistory, together with the footer card, footer text and footer list views.
 */
package observers;

import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_HistoryFragment;

import java.util.ArrayList;
import java.util.List;

import app.meal.history.MealHistoryEntity;

/**
 * Meal list observer; kind 14 fills the lunch card of the history screen.
 */
public final class MealHistoryObserver implements Observer<List<MealHistoryEntity>> {
    public final int kind;
    public final D_HistoryFragment fragment;

    public MealHistoryObserver(int kind, D_HistoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<MealHistoryEntity> value) {
        // The copy gives showHistory its own ArrayList, whatever list class the source delivered.
        fragment.showHistory(new ArrayList<>(value), fragment.binding.footerCard, fragment.binding.footerText, fragment.binding.footerRecyclerView);
    }
}
