/*
 * Chart value formatter that prints each value rounded to the nearest whole number, so 2.5 shows
 * as 3.
 */
package app.drinkwater.listeners;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RoundedLabelFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return "" + Math.round(value);
    }
}
