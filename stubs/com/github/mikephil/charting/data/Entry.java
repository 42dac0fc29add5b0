// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (v3.1.0), which is not served
// here. Only the members the app and the stand-in chart use.
package com.github.mikephil.charting.data;

/** One point of a data set. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
