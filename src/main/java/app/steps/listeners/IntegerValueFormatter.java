/*
 * Chart value formatter that labels each value with its integer part.
 */
package app.steps.listeners;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntegerValueFormatter extends ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates toward zero: 2.9 shows "2" and -2.9 shows "-2".
        return "" + (int) value;
    }
}
