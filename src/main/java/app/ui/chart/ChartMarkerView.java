/*
 * Chart popup that shows the highlighted entry's value as a whole number and sits centered above
 * the touched point. MPAndroidChart calls refreshContent on each highlight before drawing, then
 * uses getOffset to place the marker.
 */
package app.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.velviza.fasting.kozalakug.R;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

@SuppressLint("ViewConstructor")
public final class ChartMarkerView extends MarkerView {

    public final TextView contentView;

    public ChartMarkerView(Context context) {

        super(context, R.layout.sc_chart_marker);

        contentView = findViewById(R.id.tvContent);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String text;
        // For a CandleEntry the label is formatted from its high value.
        if (e instanceof CandleEntry) {
            CandleEntry data = (CandleEntry) e;
            text = Utils.formatNumber(data.getHigh(), 0, true);
        }else {
            // Zero decimals with thousands grouping, so a y of 1234.6 shows as 1,235.
            text = Utils.formatNumber(e.getY(), 0, true) ;
        }
            contentView.setText(text);
        super.refreshContent(e, highlight);

    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the marker's bottom center
        // touches the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
