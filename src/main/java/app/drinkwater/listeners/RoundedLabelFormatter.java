package app.drinkwater.listeners;

import app.chart.ValueLabelFormatter;

public final class RoundedLabelFormatter extends ValueLabelFormatter {
    @Override
    public final String format(float value) {
        return "" + Math.round(value);
    }
}
