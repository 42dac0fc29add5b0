package clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.step_counter.activities.StepCounterActivity;
import com.velviza.fasting.kozalakug.ui.HomeFragment;

/**
 * The home screen's start (kind 0: diet) and more (kind 1: step counter) buttons: opens the
 * module and logs its event, as the other module buttons do.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        if (kind == 0) {
            context.startActivity(new Intent(context, DietActivity.class));
            FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("DIET_MODULE_CLICKED", null);
        } else {
            context.startActivity(new Intent(context, StepCounterActivity.class));
            FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("STEP_COUNTER_MODULE_CLICKED", null);
        }
    }
}
