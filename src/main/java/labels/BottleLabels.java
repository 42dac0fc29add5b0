package labels;

import android.content.Context;

import com.velviza.fasting.kozalakug.R;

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

    /** The label of bottle index (1..6); an index out of range gives the 400 bottle's label. */
    public static CharSequence getLabel(Context context, int index) {
        if (index < 1 || index > LABELS.length) {
            index = 4;
        }
        return context.getText(LABELS[index - 1]);
    }
}
