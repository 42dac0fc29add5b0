// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.CandleEntry (v3.1.0), which is not
// served here. The app tests entries against this type and its marker reads the high value.
package com.github.mikephil.charting.data;

/** The entry type of candle charts; y is the middle of the high and low shadows. */
public class CandleEntry extends Entry {

    private final float shadowHigh;

    /** open and close are not kept: nothing in the app reads them. */
    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        shadowHigh = shadowH;
    }

    public float getHigh() {
        return shadowHigh;
    }
}
