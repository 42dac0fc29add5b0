// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (v3.1.0), which is
// not served here. Only the member the app calls.
package com.github.mikephil.charting.components;

/** The description text in the chart's corner; the stand-in chart draws none while disabled. */
public class Description {
    public boolean enabled = true;
    public String text = "Description Label";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
