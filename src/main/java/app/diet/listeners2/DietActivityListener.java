/*
 * Records the id of each navigation destination on the DietActivity it was built with, writing
 * currentDestination whenever a NavController it is registered with reports a change. The
 * controller and the arguments bundle are ignored.
 */
package app.diet.listeners2;

import android.os.Bundle;

import com.jalvibex.diet.activities.DietActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DietActivityListener implements NavController.OnDestinationChangedListener {

    public final DietActivity activity;

    public DietActivityListener(final DietActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // Only the id is kept, so a later change simply overwrites the previous value.
        activity.currentDestination = destination.getId();
    }

}
