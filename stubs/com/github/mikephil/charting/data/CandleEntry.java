// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.CandleEntry (v3.1.0), which is not
// served here. The app only tests entries against this type.
package com.github.mikephil.charting.data;

/** The entry type of candle charts. */
public class CandleEntry extends Entry {

    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
