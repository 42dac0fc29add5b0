/*
 * Handles a tap on a search result by asking for a gram amount and storing a meal history entry
 * for today. The insert is handed to the repository's executor while the pop back to the diet
 * screen happens at once, so the diet screen can appear before the row is written.
 */
package app.diet.listeners;

import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.diet.fragments.D_DietFragment;
import com.jalvibex.diet.fragments.D_SearchFoodFragment;
import com.jalvibex.diet.models.D_Food;
import com.velviza.fasting.kozalakug.R;

import adapters.SearchResultAdapter;
import app.meal.history.MealHistoryEntity;
import repository.UserRepository;

public final class SearchFoodFilterListener implements SearchResultAdapter.Listener {
    public final D_SearchFoodFragment fragment;

    public SearchFoodFilterListener(D_SearchFoodFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Asks how many grams were eaten, then adds the food to today's entries of the fragment's meal
     * (calories scaled from the per-100 g value) and goes back to the diet screen.
     */
    @Override
    public final void onFoodSelected(final D_Food food) {
        // The number input type asks the keyboard for digits, which parseFloat below expects.
        final EditText gramsInput = new EditText(fragment.requireContext());
        gramsInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        gramsInput.setHint(R.string.d_grams_hint);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(food.name)
                .setView(gramsInput)
                .setPositiveButton(R.string.d_add, (dialog, which) -> {
                    String gramsText = gramsInput.getText().toString();
                    // Empty input shows a message and adds nothing; the dialog still closes, since
                    // builder buttons dismiss it.
                    if (gramsText.isEmpty()) {
                        fragment.activity.showMessage(fragment.getString(R.string.please_fill_all_fields));
                        return;
                    }
                    float grams = Float.parseFloat(gramsText);
                    // Calories scale linearly with weight: 250 per 100 g at 40 g gives 250 * 40 /
                    // 100 = 100. The day key from getTodayKey must parse as a long, or
                    // NumberFormatException is thrown.
                    final MealHistoryEntity entry = new MealHistoryEntity(fragment.meal, food.name, grams,
                            food.calorie * grams / 100f, Long.parseLong(D_DietFragment.getTodayKey()));
                    final UserRepository repository = fragment.viewModel.repository;
                    // The insert runs on the repository's executor rather than the click thread,
                    // and the navigation below does not wait for it.
                    repository.executor.execute(() -> repository.mealDao.insert(entry));
                    fragment.activity.navController.popBackStack(R.id.d_DietFragment, false);
                })
                .setNegativeButton(R.string.d_cancel, null)
                .show();
    }
}
