package app.drinkwater.listeners;

import app.chart.ValueLabelFormatter;

public final class RoundedValueFormatter extends ValueLabelFormatter {
    @Override
    public final String format(float value) {
        // Rounds half up to a whole number: 2.5 shows as 3, and -2.5 as -2.
        return "" + Math.round(value);
    }
}
