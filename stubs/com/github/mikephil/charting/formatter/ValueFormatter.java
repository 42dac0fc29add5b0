// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (v3.1.0), which is
// not served here. Only the member the app calls or overrides.
package com.github.mikephil.charting.formatter;

/** Turns an axis or entry value into the label drawn for it. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
