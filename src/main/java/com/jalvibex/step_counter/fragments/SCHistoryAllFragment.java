/*
 * Draws the step history as a line chart and lets the user save it as an image. loadChart reads
 * the stored map of day to session list and keeps the last session of each day, in ascending key
 * order, in records. It then plots one point per kept day. saveChart writes the chart to the
 * gallery; when the storage permission is missing it asks through permissionLauncher, whose
 * callback calls saveChart again once the permission is granted.
 */
package com.jalvibex.step_counter.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.velviza.fasting.kozalakug.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.listeners.ActionClickListener2;
import app.prefs.PrefsUtil;
import app.steps.listeners.DateAxisFormatter;
import app.steps.listeners.IntegerValueFormatter;
import app.steps.listeners.RoundedValueFormatter;
import app.ui.chart.ChartMarkerView;

import bindings.HistoryDayBinding;

import stephistory.StepRecord;

import types.GsonTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Shows every stored day as one point of a line chart: the day's step total at the end of its last
 * session. The x value is the day's position in date order, labelled with its date.
 */
public class SCHistoryAllFragment extends Fragment implements OnChartValueSelectedListener {

    public static final int HISTORY_FLAG = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView; saveChart returns early while it is null.
     */
    public HistoryDayBinding binding;

    /** The last session of each stored day, oldest day first. */
    public List<StepRecord> records;

    /**
     * Registered in the constructor because an activity result launcher has to be registered
     * before the fragment is created.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    /** On a granted storage permission the chart is saved. */
    public SCHistoryAllFragment() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            // The result can arrive after the fragment has lost its context, and the toast needs
            // one.
            if (getContext() == null) {
                return;
            }
            if (isGranted) {
                Toast.makeText(getContext(), getString(R.string.sc_write_permission_granted), Toast.LENGTH_SHORT).show();
                saveChart();
            } else {
                Toast.makeText(getContext(), getString(R.string.sc_write_permission_not_granted), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sc_fragment_history_all, container, false);
        // id follows the view being looked up, so the exception below names the missing one: the
        // save button first, then the chart.
        int id = R.id.btnSaveChart;
        Button saveChartButton = ViewBindings.findChildViewById(view, R.id.btnSaveChart);
        if (saveChartButton != null) {
            id = R.id.chart1;
            LineChart chart = ViewBindings.findChildViewById(view, R.id.chart1);
            if (chart != null) {
                binding = new HistoryDayBinding((LinearLayout) view, null, saveChartButton, chart, 6);
                saveChartButton.setOnClickListener(new ActionClickListener2(12, this));
                return view;
            }
        }
        // Reached only when one of the two views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, because loadChart reads the chart from binding.
        loadChart();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Reads the whole history; with no stored day the chart is cleared. */
    public final void loadChart() {
        LineChart chart = (LineChart) binding.chart1;
        HashMap<Long, ArrayList<StepRecord>> history = PrefsUtil.loadMap(getContext(),
                "sc_settings_name", "history_hashmap_key", GsonTypes.TYPE);
        records = new ArrayList<>();
        // TreeMap orders the days by their Long key, e.g. keys 3, 1, 2 give days 1, 2, 3; the
        // order of the x values rests on this.
        for (ArrayList<StepRecord> day : new TreeMap<>(history).values()) {
            // Null or empty days are skipped, and the last element of each list is taken as that
            // day's final session.
            if (day != null && !day.isEmpty()) {
                records.add(day.get(day.size() - 1));
            }
        }
        // With no usable day the chart is emptied and left unconfigured.
        if (records.isEmpty()) {
            chart.clear();
            return;
        }

        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        ChartMarkerView marker = new ChartMarkerView(getContext());
        marker.setChartView(chart);
        chart.setMarker(marker);

        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels step by at least 1, so no x label falls between two day indexes.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new DateAxisFormatter(this));

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The step axis starts from 0 rather than from the lowest day's count.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IntegerValueFormatter());
        chart.getAxisRight().setEnabled(false);

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            // x is the day's index in records, not its date, e.g. three days give x 0, 1 and 2; y
            // is that day's steps.
            values.add(new Entry(i, records.get(i).steps));
        }
        LineDataSet set = new LineDataSet(values, getString(R.string.sc_daily_steps));
        set.setValueFormatter(new RoundedValueFormatter());
        set.setDrawIcons(false);
        set.setColor(Color.BLUE);
        set.setCircleColor(Color.BLUE);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setFormLineWidth(1f);
        set.setFormSize(15f);
        set.setValueTextSize(9f);
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        chart.setData(new LineData(dataSets));
        // Draws the line in over 1500 ms.
        chart.animateX(1500);

        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /** Saves the chart into the gallery when storage may be written, else asks for that permission. */
    public final void saveChart() {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        // When the permission is already granted the chart is saved at once; otherwise the request
        // goes to permissionLauncher, whose callback saves on a grant and shows a toast on a
        // refusal.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED) {
            ((LineChart) binding.chart1).saveToGallery("Step_Counter_All");
        } else {
            permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /** Selecting a point needs no action beyond the marker. */
    @Override
    public final void onValueSelected(Entry e, Highlight h) {
    }

    /**
     * Nothing to do when a selection is cleared.
     */
    @Override
    public final void onNothingSelected() {
    }
}
