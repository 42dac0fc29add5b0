/*
 * Click handler for the start screen, with kind choosing the action. Kind 0 counts the click on
 * the fragment and navigates to the profile setup screen, and every other kind calls the
 * fragment's proceed.
 */
package app.diet.listeners;

import android.view.View;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.fragments.D_StartFragment;

import navhelpers.NavigationUtils;

public final class StartFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final D_StartFragment fragment;

    public StartFragmentClickListener(D_StartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The counter is raised on every kind 0 click before the navigation call, whatever
                // that call does.
                fragment.clickCount++;
                // Passes the start screen's destination id with the action and no argument bundle.
                NavigationUtils.navigateSafely(fragment.activity.navController, R.id.action_d_StartFragment_to_d_SetProfileFragment, R.id.d_StartFragment, null);
                break;
            default:
                D_StartFragment startFragment = this.fragment;
                int flag = D_StartFragment.defaultFlag;
                startFragment.proceed();
                break;
        }
    }
}
