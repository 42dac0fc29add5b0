// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (v3.1.0), which is not served
// here. Only the member the app calls.
package com.github.mikephil.charting.utils;

import java.text.NumberFormat;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /**
     * The number with digitCount decimals (rounded half up), with grouping separators when
     * separateThousands is set, e.g. (12345.6f, 0, true) gives "12,346" in an English locale.
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setGroupingUsed(separateThousands);
        format.setMinimumFractionDigits(digitCount);
        format.setMaximumFractionDigits(digitCount);
        format.setRoundingMode(java.math.RoundingMode.HALF_UP);
        return format.format(number);
    }
}
