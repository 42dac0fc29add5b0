package prefs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvibex.drink_water.models.DWHistory;
import com.jalvibex.drink_water.models.DWReminderHour;
import com.velviza.fasting.kozalakug.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.prefs.PrefsUtil;

/**
 * Drink-water settings, all in the "dw_settings_name" preferences file.
 */
public final class Prefs {

    /** Gson type of the stored reminder hours ("dw_reminder_hour_key"). */
    public static final Type LIST_TYPE = new TypeToken<List<DWReminderHour>>() {
    }.getType();

    /** Gson type of the stored history ("dw_history_hashmap_key"): local midnight to that day's glasses. */
    public static final Type MAP_TYPE = new TypeToken<HashMap<Long, ArrayList<DWHistory>>>() {
    }.getType();

    public static final Type TYPE = MAP_TYPE;

    public static final Type valueType = MAP_TYPE;

    public static final int DEFAULT_DAILY_GOAL = 2000;

    /** Bottle types by selection index 1..6, and the glass size each one adds. */
    private static final String[] BOTTLE_TYPES = {"_100", "_200", "_300", "_400", "_500", "CUSTOM"};
    private static final int[] BOTTLE_SIZES = {100, 200, 300, 400, 500};

    private Prefs() {
    }

    /** The stored 24 reminder hours, or null when none were stored yet. */
    public static List<DWReminderHour> getReminderHours(Context context) {
        String json = PrefsUtil.getString(context, "dw_settings_name", "dw_reminder_hour_key", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, LIST_TYPE);
    }

    public static int getDailyGoal(Context context) {
        return PrefsUtil.getInt(DEFAULT_DAILY_GOAL, context, "dw_settings_name", "dw_daily_goal_key");
    }

    /** The daily goal, as the reminder receiver reads it: the same value as getDailyGoal. */
    public static int getWaterGoal(Context context) {
        return getDailyGoal(context);
    }

    /** The chosen unit text; ml until another one is chosen in the settings. */
    public static String getUnit(Context context) {
        if (context == null) {
            return "";
        }
        return PrefsUtil.getString(context, "dw_settings_name", "dw_water_unit_key", context.getString(R.string.dw_ml));
    }

    /** The unit a history entry is stored with: the current unit. */
    public static String getDefaultUnit(Context context) {
        return getUnit(context);
    }

    /** One of _100, _200, _300, _400, _500 or CUSTOM; _200 until a bottle is chosen, as the glass size is 200. */
    public static String getBottleType(Context context) {
        return PrefsUtil.getString(context, "dw_settings_name", "dw_bottle_type_key", "_200");
    }

    /**
     * Stores the chosen bottle (index 1..6) and, for the five fixed sizes, the glass size that "add
     * water" adds. The custom bottle keeps the size its caller stored.
     */
    public static void saveSelection(Activity activity, int index) {
        if (activity == null || index < 1 || index > BOTTLE_TYPES.length) {
            return;
        }
        PrefsUtil.putString(activity, "dw_settings_name", "dw_bottle_type_key", BOTTLE_TYPES[index - 1]);
        if (index <= BOTTLE_SIZES.length) {
            PrefsUtil.putInt(BOTTLE_SIZES[index - 1], activity, "dw_settings_name", "dw_water_size_key");
        }
    }
}
