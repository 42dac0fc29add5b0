package handlers;

import android.view.View;

import com.jalvibex.fasting.fragments.F_HomeFragment;
import com.velviza.fasting.kozalakug.R;

import navhelpers.NavigationUtils;

/**
 * Plan list buttons: kind 0 opens the start screen with the "beginner_1" plan, kind 1 with the
 * "custom" plan.
 */
public final class HomeSelectionListener implements View.OnClickListener {
    public final F_HomeFragment fragment;
    public final int kind;

    public HomeSelectionListener(F_HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String type = kind == 0 ? "beginner_1" : "custom";
        NavigationUtils.navigateSafely(fragment.activity.navController,
                R.id.action_f_HomeFragment_to_f_StartFragment, R.id.f_HomeFragment, fragment.navigateWithType(type));
    }
}
