package app.steps.listeners;

import chartformat.ChartLabelFormatter;

public final class RoundedValueFormatter extends ChartLabelFormatter {

    @Override
    public final String getFormattedValue(float value) {
        // Math.round rounds half up: 2.5 shows "3", -2.5 shows "-2".
        return "" + Math.round(value);
    }
}
