/*
 * Chart value formatter that labels each value as the nearest whole number.
 */
package app.steps.listeners;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RoundedValueFormatter2 extends ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        // Halves round up: 7.5 shows "8" and -7.5 shows "-7".
        return "" + Math.round(value);
    }
}
