/*
 * Dispatches each delivered list by kind to the fragment in target, cast without a check to the
 * type that kind expects; any kind other than 6 or 7 takes the profile branch. The goal and
 * profile branches read only the first element and also keep it in the fragment's goal or profile
 * field.
 */
package observers;

import android.graphics.BitmapFactory;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_GoalFragment;
import com.jalvibex.diet.fragments.D_HistoryFragment;
import com.jalvibex.diet.fragments.D_ProfileFragment;

import java.util.ArrayList;
import java.util.List;

import app.meal.history.MealHistoryEntity;
import goaldao.Goal;
import userdao.User;

/**
 * Observer of the diet view model's lists. Kind 6: the goal list fills the goal form; kind 7: a
 * day's dinner fills the history card; kind 8: the user list fills the profile form.
 */
public final class ViewModelObserver implements Observer<List<?>> {
    public final int kind;
    public final Object target;

    public ViewModelObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List<?> value) {
        switch (kind) {
            case 6: {
                D_GoalFragment fragment = (D_GoalFragment) target;
                // An empty goal list leaves both the form and fragment.goal unchanged.
                if (!value.isEmpty()) {
                    Goal goal = (Goal) value.get(0);
                    fragment.goal = goal;
                    fragment.binding.userTargetWeight.setText(String.valueOf(goal.targetWeight));
                    fragment.binding.userTargetDay.setText(String.valueOf(goal.weeksToGoal));
                }
                break;
            }
            case 7: {
                D_HistoryFragment fragment = (D_HistoryFragment) target;
                // The raw list is cast to meal entries without a check and copied, then shown with
                // the summary card, summary value text and summary list.
                fragment.showHistory(new ArrayList<>((List<MealHistoryEntity>) value), fragment.binding.summaryCard, fragment.binding.summaryValue, fragment.binding.summaryRecyclerView);
                break;
            }
            // Reached by kind 8 and by any other kind not listed above.
            default: {
                D_ProfileFragment fragment = (D_ProfileFragment) target;
                if (!value.isEmpty()) {
                    User user = (User) value.get(0);
                    fragment.profile = user;
                    fragment.binding.nameInput.setText(user.name);
                    fragment.binding.ageInput.setText(String.valueOf(user.age));
                    fragment.binding.heightInput.setText(String.valueOf(user.height));
                    fragment.binding.weightInput.setText(String.valueOf(user.weight));
                    // No photo is drawn when the user has no stored image or the fragment has no
                    // context, since getResources needs the context.
                    if (user.image != null && fragment.getContext() != null) {
                        // The stored image bytes are decoded into a bitmap and wrapped so that
                        // setCircular clips it to a circle before it becomes the frame's
                        // background.
                        RoundedBitmapDrawable photo = RoundedBitmapDrawableFactory.create(fragment.getResources(),
                                BitmapFactory.decodeByteArray(user.image, 0, user.image.length));
                        photo.setCircular(true);
                        fragment.binding.photoFrame.setBackground(photo);
                    }
                }
                break;
            }
        }
    }
}
