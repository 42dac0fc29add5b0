/*
 * Observer that serves two LiveData feeds of the diet screen, chosen by the kind given when it is
 * built. Kind 0 gets the second meal's entries and refreshes that meal's empty view, total text
 * and list. Any other kind gets goals and, when there is at least one, stores the first as the
 * fragment's goal and redraws the target. Both branches write straight into the fragment and its
 * binding.
 */
package app.diet.listeners;

import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_DietFragment;

import java.util.ArrayList;
import java.util.List;

import goaldao.Goal;

public final class DietItemObserver implements Observer {
    public final int kind;
    public final D_DietFragment fragment;

    public DietItemObserver(D_DietFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                D_DietFragment dietFragment = this.fragment;

                List allItems = (List) value;
                int flag = D_DietFragment.defaultFlag;
                // Update items in the view
                ArrayList items = new ArrayList<>(allItems);
                D_DietFragment.updateVisibility(items, dietFragment.binding.secondMealEmptyView);
                dietFragment.showTotal(items, dietFragment.binding.secondMealTotalText);
                dietFragment.setupMealList(dietFragment.binding.secondMealList, items);
                break;
            default:
                dietFragment = this.fragment;

                List<Goal> allGoals = (List<Goal>) value;
                flag = D_DietFragment.defaultFlag;

                // An empty list leaves the earlier goal and the shown target as they were; only
                // the first goal is ever used.
                if(!allGoals.isEmpty()){
                    Goal goal = allGoals.get(0);
                    dietFragment.goal = goal;
                    dietFragment.showTarget();
                }
        }
    }

}
