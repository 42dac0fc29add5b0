/*
 * Routes plan-list clicks by kind through NavigationUtils, which navigates only while the home
 * fragment is the current destination; any kind other than 0 takes the start-screen branch.
 */
package handlers;

import android.view.View;

import com.jalvibex.fasting.fragments.F_HomeFragment;
import com.velviza.fasting.kozalakug.R;

import navhelpers.NavigationUtils;

/**
 * Plan list buttons: kind 0 (history button) opens the history, kind 1 opens the start screen
 * with the "advanced" plan.
 */
public final class HomeNavigationListener implements View.OnClickListener {
    public final F_HomeFragment fragment;
    public final int kind;

    public HomeNavigationListener(F_HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The history action is given a null argument bundle.
            NavigationUtils.navigateSafely(fragment.activity.navController,
                    R.id.action_f_HomeFragment_to_f_HistoryFragment, R.id.f_HomeFragment, null);
        } else {
            // navigateWithType builds the argument bundle that carries the plan type to the start
            // screen.
            NavigationUtils.navigateSafely(fragment.activity.navController,
                    R.id.action_f_HomeFragment_to_f_StartFragment, R.id.f_HomeFragment,
                    fragment.navigateWithType("advanced"));
        }
    }
}
