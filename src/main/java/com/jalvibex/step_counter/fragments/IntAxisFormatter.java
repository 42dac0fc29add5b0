/*
 * Formats chart axis values as whole numbers by truncating toward zero, so 9999.7 reads 9999.
 */
package com.jalvibex.step_counter.fragments;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntAxisFormatter extends ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        return "" + ((int) value);
    }
}
