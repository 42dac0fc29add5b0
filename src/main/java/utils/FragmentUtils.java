/*
 * Answer true when a callback's screen can no longer be touched. Every alias below only hands its
 * argument on to one of the two checks.
 */
package utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Guards for callbacks that may arrive after their screen is gone. */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static boolean isActivityGone(Activity activity) {
        // The null test comes first, so a null activity answers true without calling a method on
        // it.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFragmentGone(Fragment fragment) {
        // A fragment that is not added answers true before its activity is looked up. A null
        // activity from getActivity also answers true.
        return fragment == null || !fragment.isAdded() || isActivityGone(fragment.getActivity());
    }

    // The callers name the same checks in several ways.

    public static boolean isActivityUnavailable(Activity activity) {
        return isActivityGone(activity);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isActivityGone(activity);
    }

    public static boolean isUnavailable(Activity activity) {
        return isActivityGone(activity);
    }

    public static boolean isFinishing(Activity activity) {
        return isActivityGone(activity);
    }

    public static boolean isFragmentUnavailable(Activity activity) {
        return isActivityGone(activity);
    }

    public static boolean isInvalid(Activity activity) {
        return isActivityGone(activity);
    }

    public static boolean isFragmentInvalid(Fragment fragment) {
        return isFragmentGone(fragment);
    }
}
