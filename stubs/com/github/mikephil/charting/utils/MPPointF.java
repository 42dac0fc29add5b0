// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF (v3.1.0), which is not served
// here. Only the members the app and the stand-in chart use.
package com.github.mikephil.charting.utils;

/** A point in pixels, e.g. the offset a marker is drawn at. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
