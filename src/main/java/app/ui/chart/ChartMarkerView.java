package app.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.velviza.fasting.kozalakug.R;

import h5.h_2;

import i5.d_2;
import i5.g_2;

import k5.b_2;

import p5.c_2;
import p5.f_2;

@SuppressLint("ViewConstructor")
public final class ChartMarkerView extends h_2 {

    public final TextView contentView;

    public ChartMarkerView(Context context) {

        super(context);

        // Requires a view with id tvContent to exist after the superclass constructor runs;
        // otherwise contentView is null and setText fails.
        contentView = findViewById(R.id.tvContent);
    }


    @Override
    public void a(g_2 e, b_2 highlight) {
        String text;
        // For a d_2 entry the label is always formatted from 0, not from the entry's own value.
        if (e instanceof d_2) {
            d_2 data = (d_2) e;
            text = f_2.d(0f);
        }else {
            text = f_2.d(e.a()) ;
        }
            contentView.setText(text);
        super.a(e, highlight);

    }

    @Override
    public c_2 getOffset() {
        // Shifts the marker left by half its width and up by its full height, centering it
        // horizontally above the point.
        return new c_2(-(getWidth() / 2f), -getHeight());
    }
}
