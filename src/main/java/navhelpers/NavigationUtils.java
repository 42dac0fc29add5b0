package navhelpers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Navigates only from the expected destination, so that a second tap during a transition does
 * not start the action again from a screen that has no such action.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    public static void navigateSafely(NavController navController, int actionId, int fromDestinationId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == fromDestinationId) {
            navController.navigate(actionId, args);
        }
    }

    public static void navigate(NavController navController, int actionId, int fromDestinationId, Bundle args) {
        navigateSafely(navController, actionId, fromDestinationId, args);
    }
}
