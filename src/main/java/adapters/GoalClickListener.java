/*
 * Reads the target weight and day count typed on the goal screen, checks them, and builds a Goal
 * from them. It then stores the goal on the repository's executor and, once that write has
 * returned, posts navigation to the diet screen through the Handler. Whether fragment.goal is
 * already set decides between insert and update.
 */
package adapters;

import android.os.Handler;
import android.view.View;

import com.jalvibex.diet.fragments.D_GoalFragment;
import com.velviza.fasting.kozalakug.R;

import goaldao.Goal;
import navhelpers.NavigationUtils;
import repository.UserRepository;

/**
 * Kind 1: the goal screen's save button. Both fields filled: the goal is stored (the first one
 * inserted, later ones update it), then the diet screen opens on the Handler's thread. An empty
 * field shows please_fill_all_fields.
 */
public final class GoalClickListener implements View.OnClickListener {
    public final int kind;
    public final D_GoalFragment fragment;
    public final Handler handler;

    public GoalClickListener(int kind, D_GoalFragment fragment, Handler handler) {
        this.kind = kind;
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        String weightText = fragment.binding.userTargetWeight.getText().toString();
        String dayText = fragment.binding.userTargetDay.getText().toString();
        // The empty check comes before parsing so that a blank field gets its own message. Without
        // it, parseInt("") would throw and the user would see the whole-numbers message instead.
        if (weightText.isEmpty() || dayText.isEmpty()) {
            fragment.activity.showMessage(fragment.getString(R.string.please_fill_all_fields));
            return;
        }
        final Goal goal;
        try {
            // Text such as "70.5", "abc" or a number above Integer.MAX_VALUE makes parseInt throw,
            // and the user sees please_enter_whole_numbers.
            goal = new Goal(Integer.parseInt(weightText), Integer.parseInt(dayText));
        } catch (NumberFormatException notWholeNumber) {
            fragment.activity.showMessage(fragment.getString(R.string.please_enter_whole_numbers));
            return;
        }
        // This is captured on the click's thread, so the background task picks insert or update
        // from the state at the time of the tap.
        final boolean isNew = fragment.goal == null;
        if (!isNew) {
            // Copying the stored goal's id makes update rewrite that row instead of matching
            // nothing.
            goal.id = fragment.goal.id;
        }
        final UserRepository repository = fragment.viewModel.repository;
        repository.executor.execute(() -> {
            if (isNew) {
                repository.goalDao.insert(goal);
            } else {
                repository.goalDao.update(goal);
            }
            // Navigation is posted from inside the task, so it runs only after insert or update
            // returns, and it runs on the Handler's thread rather than the executor's.
            handler.post(() -> NavigationUtils.navigateSafely(fragment.activity.navController,
                    R.id.action_d_GoalFragment_to_d_DietFragment, R.id.d_GoalFragment, null));
        });
    }
}
