/*
 * Chart value formatter that labels each value as the nearest whole number.
 */
package app.steps.listeners;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RoundedValueFormatter4 extends ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        // Halves round up: 4.5 shows "5" and 4.49 shows "4".
        return "" + Math.round(value);
    }
}
