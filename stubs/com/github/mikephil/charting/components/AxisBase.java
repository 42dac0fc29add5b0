// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (v3.1.0), which is not
// served here. Only the members the app calls; the stand-in chart reads the fields.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** What the axes share: labels, grid and a fixed or data-driven range. */
public abstract class AxisBase {
    public boolean enabled = true;
    public float[] gridDash;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public ValueFormatter valueFormatter;
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMinimum;
    public float axisMaximum;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Grid lines are drawn dashed: lineLength on, spaceLength off, starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** The smallest step between two labels; setting it turns the granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.customAxisMax = true;
        this.axisMaximum = max;
    }

    /** The label of value: the formatter's text, or the value rounded to the granularity. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return String.valueOf(Math.round(value));
    }
}
