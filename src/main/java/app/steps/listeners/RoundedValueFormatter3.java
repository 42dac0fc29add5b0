package app.steps.listeners;

import chartformat.ChartLabelFormatter;

public final class RoundedValueFormatter3 extends ChartLabelFormatter {

    @Override
    public final String getFormattedValue(float value) {
        return "" + Math.round(value);
    }
}
