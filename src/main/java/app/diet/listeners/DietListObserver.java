/*
 * Observer that serves two LiveData feeds of the diet screen, chosen by the kind given when it is
 * built. Kind 0 gets the first meal's entries and refreshes that meal's empty view, total text and
 * list. Any other kind gets users and, when there is at least one, stores the first as the
 * fragment's profile and redraws the target. Both branches write straight into the fragment and
 * its binding.
 */
package app.diet.listeners;

import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_DietFragment;

import java.util.ArrayList;
import java.util.List;

import userdao.User;

public final class DietListObserver implements Observer {
    public final int kind;
    public final D_DietFragment fragment;

    public DietListObserver(D_DietFragment fragment, int kind) {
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
                D_DietFragment.updateVisibility(items, dietFragment.binding.firstMealEmptyView);
                dietFragment.showTotal(items, dietFragment.binding.firstMealTotalText);
                dietFragment.setupMealList(dietFragment.binding.firstMealList, items);
                break;
            default:
                dietFragment = this.fragment;
                List<User> allUsers = (List<User>) value;

                flag = D_DietFragment.defaultFlag;
                // An empty list keeps the earlier profile and target; users after the first are
                // ignored.
                if (!allUsers.isEmpty()) {
                    User profile = allUsers.get(0);
                    dietFragment.profile = profile;
                    dietFragment.showTarget();
                }
        }
    }
}
