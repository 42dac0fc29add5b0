// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (v3.1.0), which is not
// served here. Only the members the app calls; the stand-in chart reads the fields.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The entries of one line with the way it is drawn. */
public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    public ValueFormatter valueFormatter;
    public boolean drawIcons = true;
    public boolean drawValues = true;
    public int color = Color.rgb(140, 234, 255);
    public int circleColor = Color.rgb(140, 234, 255);
    public float lineWidth = 2.5f;
    public float circleRadius = 4f;
    public boolean drawCircleHole = true;
    public float formLineWidth = 3f;
    public float formSize = 8f;
    public float valueTextSize = 17f;
    public float[] highlightDash;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /** In dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) {
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    /** In dp, at least 1. */
    public void setCircleRadius(float radius) {
        this.circleRadius = Math.max(1f, radius);
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    /** In dp, kept between 6 and 24. */
    public void setValueTextSize(float size) {
        this.valueTextSize = Math.max(6f, Math.min(24f, size));
    }

    /** The highlight line is drawn dashed: lineLength on, spaceLength off, starting at phase. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        this.highlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public int getEntryCount() {
        return entries.size();
    }
}
