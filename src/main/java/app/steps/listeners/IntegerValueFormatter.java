package app.steps.listeners;

import chartformat.ChartLabelFormatter;

public final class IntegerValueFormatter extends ChartLabelFormatter {

    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates toward zero: 2.9 shows "2", -2.9 shows "-2".
        return "" + (int) value;
    }
}
