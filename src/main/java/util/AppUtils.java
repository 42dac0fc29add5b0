package util;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Event-name tables of the analytics SDK, and a theme colour lookup.
 */
public final class AppUtils {
    /**
     * Short names under which the analytics SDK logs its own events.
     */
    public static final String[] fromNames = {
            "_s", "_e", "_f", "_v", "_ae", "_au", "_ui", "_ab", "_cd", "_ou", "_iap", "_nd", "_nf",
            "_no", "_nr", "_err"};
    /**
     * Public names of the same events, index for index with fromNames.
     */
    public static final String[] toNames = {
            "session_start", "user_engagement", "first_open", "first_visit", "app_exception",
            "app_update", "app_remove", "app_background", "app_clear_data", "os_update",
            "in_app_purchase", "notification_dismiss", "notification_foreground",
            "notification_open", "notification_receive", "error"};

    private AppUtils() {
    }

    /**
     * Returns the colour the theme gives attr, or defaultColor when the theme does not set it.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }
}
