// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (v3.1.0), which is not
// served here.
package com.github.mikephil.charting.components;

/** A vertical axis: the left one or the right one. */
public class YAxis extends AxisBase {
}
