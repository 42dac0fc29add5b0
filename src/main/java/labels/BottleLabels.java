package labels;

import android.content.Context;

import com.velviza.fasting.kozalakug.R;

import app.prefs.PrefsUtil;

/** Labels of the six bottles, by selection index 1..6. */
public final class BottleLabels {

    private static final int[] LABELS = {
            R.string.dw_bottle_100,
            R.string.dw_bottle_200,
            R.string.dw_bottle_300,
            R.string.dw_bottle_400,
            R.string.dw_bottle_500,
            R.string.dw_bottle_custom
    };

    private BottleLabels() {
    }

    /**
     * The label of bottle index (1..6): the size of the five fixed bottles, and the size the user
     * gave for the custom one. An index out of range gives the 400 bottle's label.
     */
    public static CharSequence getLabel(Context context, int index) {
        if (index < 1 || index > LABELS.length) {
            index = 4;
        }
        if (index == 6) {
            return "" + PrefsUtil.getInt(200, context, "dw_settings_name", "dw_water_size_key");
        }
        return context.getText(LABELS[index - 1]);
    }
}
