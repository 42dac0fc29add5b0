package types;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import stephistory.StepRecord;

/**
 * The step counter's stored values that are not plain ints, all in the "sc_settings_name" file: the
 * Gson type of the session history and the body weight and total walking duration.
 */
public final class GsonTypes {

    /**
     * Gson type of the "history_hashmap_key" JSON: each day's local midnight mapped to that day's
     * sessions.
     */
    public static final Type TYPE = new TypeToken<HashMap<Long, ArrayList<StepRecord>>>() {
    }.getType();

    /** The history map type, under the names the settings listeners and the day chart read it by. */
    public static final Type valueType = TYPE;
    public static final Type mapType = TYPE;

    /** Weight in kg used when none is stored. */
    public static final float DEFAULT_WEIGHT = 70f;

    private GsonTypes() {
    }

    /** The stored body weight in kg, or 70 when none is stored or the context is null. */
    public static float getBodyWeight(Context context) {
        if (context == null) {
            return DEFAULT_WEIGHT;
        }
        return context.getSharedPreferences("sc_settings_name", Context.MODE_PRIVATE)
                .getFloat("sc_weight_key", DEFAULT_WEIGHT);
    }

    /** Stores the body weight in kg; does nothing for a null context. */
    public static void saveBodyWeight(Context context, float weight) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences("sc_settings_name", Context.MODE_PRIVATE).edit()
                .putFloat("sc_weight_key", weight).apply();
    }

    /** Stores the walking time in ms summed over the sessions so far; does nothing for a null context. */
    public static void saveTotalDuration(Context context, long duration) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences("sc_settings_name", Context.MODE_PRIVATE).edit()
                .putLong("sc_total_duration_key", duration).apply();
    }
}
