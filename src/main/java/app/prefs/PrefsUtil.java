/*
 * Static helpers that read and write single values in named private SharedPreferences files, plus
 * one that decodes a stored JSON map with Gson. Each method checks the Context first: writers do
 * nothing for null, and readers return the supplied default or an empty map. Writes go through
 * apply, so the in-memory value changes at once and the disk write happens in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class PrefsUtil {

    public static void putString(Context context, String preferencesName, String prefName, String textToCopy) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(prefName, textToCopy);
        editor.apply();
    }


    /**
     * textToCopy is the fallback, returned both for a null context and for a missing key.
     */
    public static String getString(Context context, String settingsName, String prefName, String textToCopy) {
        if (context == null) {
            return textToCopy;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(settingsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(prefName, textToCopy);
    }

    /**
     * The argument order differs from putString: value first, then context, file name and key.
     */
    public static void putInt(int integerToCopy, Context context, String name, String prefName) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(prefName, integerToCopy);
        editor.apply();
    }

    public static void putBooleanSetting(Context context, String prefName, boolean boolFlag) {
        if (context == null) {
            return;
        }
        // This writer always uses the fixed file dw_settings_name instead of taking a file name.
        SharedPreferences sharedPreferences = context.getSharedPreferences("dw_settings_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(prefName, boolFlag);
        editor.apply();
    }


    /**
     * key names the preferences file and string the entry inside it; defaultValue covers a null
     * context and a missing entry.
     */
    public static int getInt(int defaultValue, Context ctx, String key, String string) {
        if (ctx == null) {
            return defaultValue;
        }
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(string, defaultValue);
    }


    public static <T> HashMap<Long, ArrayList<T>> loadMap(Context context, String prefName, String key, Type type) {
        if (context == null) {
            return new HashMap<>();
        }
        SharedPreferences pSharedPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String jsonString = pSharedPref.getString(key, "");
        // A missing key yields an empty string, which gives a new empty map, as a stored empty
        // string does.
        if (TextUtils.isEmpty(jsonString)) {
            return new HashMap<>();
        }
        // type must describe the whole map, for example a Gson TypeToken for HashMap<Long,
        // ArrayList<T>>. Malformed JSON makes Gson throw JsonSyntaxException, which is not caught
        // here.
        return (HashMap) new Gson().fromJson(jsonString, type);
    }

}
