/*
 * Formats chart values as rounded whole numbers: 7.4 becomes 7 and 7.5 becomes 8.
 */
package app.drinkwater.listeners;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RoundedValueFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return "" + Math.round(value);
    }
}
