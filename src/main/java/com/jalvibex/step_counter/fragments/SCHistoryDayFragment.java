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

import androidx.fragment.app.o;
import androidx.fragment.app.p_2;

import com.velviza.fasting.kozalakug.R;
import com.github.mikephil.charting.charts.LineChart;

import b0.a_2;

import bindings.HistoryDayBinding;

import app.steps.listeners.RoundedValueFormatter3;
import app.steps.listeners.RoundedValueFormatter4;

import gson.GsonTypes;

import h5.e_2;
import h5.h_2;
import h5.i_2;

import i5.g_2;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;

import app.ui.chart.ChartMarkerView;

import models.StepRecord;

import n5.d_2;

import app.prefs.PrefsUtil;

import viewhelpers.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shows one day's stored step records as a line chart. Each record is one point, and its x value
 * is the record's position in the day's list.
 */
public class SCHistoryDayFragment extends p_2 implements d_2 {

    public static final int ID = 0;

    public final Calendar calendar = Calendar.getInstance();
    public long selectedDate;
    public List<StepRecord> dayRecords;

    public HistoryDayBinding binding;

    public final o permissionLauncher;

    /**
     * The permission result callback is registered here in the constructor. On either outcome it
     * returns early when j() returns null, so no toast is built without a context. On a grant it
     * calls saveChart again.
     */
    public SCHistoryDayFragment() {
        c.c_2 contract = new c.c_2();
        permissionLauncher = N(result -> {
            boolean isGranted = (Boolean) result;
            if (isGranted) {
                if (j() == null) {
                    return;
                }
                Toast.makeText(j(), m(R.string.sc_write_permission_granted), Toast.LENGTH_SHORT).show();
                saveChart();
            } else {
                if (j() == null) {
                    return;
                }
                Toast.makeText(j(), m(R.string.sc_write_permission_not_granted), Toast.LENGTH_LONG).show();
            }
        }, contract);
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sc_fragment_history_day, container, false);
        // id always holds the view being looked up, so the exception names the first required view
        // that is missing.
        int id = R.id.btnDate;
        Button dateButton = (Button) ViewFinder.findChildViewById(view, R.id.btnDate);
        if (dateButton != null) {
            id = R.id.btnSaveChart;
            Button saveChartButton = (Button) ViewFinder.findChildViewById(view, R.id.btnSaveChart);
            if (saveChartButton != null) {
                id = R.id.chart1;
                LineChart chart = (LineChart) ViewFinder.findChildViewById(view, R.id.chart1);
                if (chart != null) {
                    // the last argument selects which layout this shared binding holds
                    HistoryDayBinding historyDayBinding = new HistoryDayBinding((LinearLayout) view, dateButton,
                            saveChartButton, chart, 5);
                    binding = historyDayBinding;
                    LinearLayout root = (LinearLayout) historyDayBinding.root;

                    // The history lookup is an exact match on a long key. Any leftover hours or
                    // milliseconds in selectedDate would miss the stored entry for this day.
                    calendar.set(Calendar.HOUR_OF_DAY, 0); // Set the time to the start of the day
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    selectedDate = calendar.getTimeInMillis();
                    // Set initial date

                    ((Button) binding.btnDate).setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(selectedDate));
                    ((Button) binding.btnDate).setOnClickListener(new ActionClickListener(11, this));
                    ((Button) binding.btnSaveChart).setOnClickListener(new ClickActionListener(18, this));

                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K(View view) {
        loadChart();
    }

    /**
     * Reads the whole history map on every call. A missing or empty map, or no records for
     * selectedDate, calls d() on the chart and stops before any styling.
     */
    public final void loadChart() {

        Context context = j();
        HashMap<Long, List<StepRecord>> dailyStepRecords = PrefsUtil.loadMap(context,
                "sc_settings_name", "history_hashmap_key", GsonTypes.mapType);

        if (dailyStepRecords == null || dailyStepRecords.size() == 0) {
            ((LineChart) binding.chart1).d();
            return;
        }

        dayRecords = dailyStepRecords.get(selectedDate);
        if (dayRecords == null || dayRecords.size() == 0) {
            ((LineChart) binding.chart1).d();
            return;
        }

        ((LineChart) binding.chart1).setBackgroundColor(Color.WHITE);

        ((LineChart) binding.chart1).getDescription().a = false;
        ((LineChart) binding.chart1).setTouchEnabled(true);
        ((LineChart) binding.chart1).setOnChartValueSelectedListener(this);
        ((LineChart) binding.chart1).setDrawGridBackground(false);

        h_2 mv = new ChartMarkerView(j());

        mv.setChartView((LineChart) binding.chart1);
        ((LineChart) binding.chart1).setMarker(mv); // Set the marker to the chart

        ((LineChart) binding.chart1).setDragEnabled(true);
        ((LineChart) binding.chart1).setScaleEnabled(true);
        ((LineChart) binding.chart1).setPinchZoom(true);

        i_2 xl = ((LineChart) binding.chart1).getXAxis();
        xl.c();
        xl.E = 2;
        xl.o = 1.0F;
        xl.p = true;
        // Maps an x value back to a list index. Fractions truncate, so 2.7 reads record 2.
        // Negative values, values past the end and an empty list give an empty label. A null
        // record falls back to the raw value text.
        xl.f = new j5.c_2() {
            @Override
            public String a(float value) {

                if (dayRecords == null || dayRecords.size() == 0) {
                    return "";
                }

                if (value < 0) {
                    return "";
                }

                if (value >= dayRecords.size())
                    return "";

                StepRecord data = dayRecords.get((int) value);
                if (data != null)
                    return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(data.time);

                return value + "";
            }
        };

        h5.a_2 leftAxis = ((LineChart) binding.chart1).getAxisLeft();
        h5.a_2 rightAxis = ((LineChart) binding.chart1).getAxisRight();

        rightAxis.a = false;

        leftAxis.c();
        leftAxis.z = true;
        leftAxis.A = 10001.0F;
        // C depends on both A and B, so it is recomputed again once B is set. With A at 10001 and
        // B at 0, it ends at 10001.
        leftAxis.C = Math.abs(leftAxis.A - leftAxis.B);

        // Always have left axis to start from 0
        leftAxis.y = true;
        leftAxis.B = 0;
        leftAxis.C = Math.abs(leftAxis.A - leftAxis.B);

        leftAxis.f = new IntAxisFormatter();

        if (dayRecords != null && dayRecords.size() != 0) {

            ArrayList<g_2> values = new ArrayList<>();
            ArrayList<g_2> values2 = new ArrayList<>();

            // Each record becomes the point (i, steps). Points stay in list order, so the x
            // formatter can index dayRecords directly.
            for (int i = 0; i < dayRecords.size(); i++) {
                StepRecord data = dayRecords.get(i);

                float total_steps = data.steps;

                values.add(new g_2(i, total_steps));
                values2.add(new g_2(i, total_steps));
            }

            i5.i_2 set1 = new i5.i_2(m(R.string.sc_daily_steps), values);
            set1.O(new RoundedValueFormatter3());
            set1.k = false;
            set1.b0(Color.BLUE);
            set1.h0(Color.BLUE);
            set1.g0();
            set1.i0();
            set1.G = false;
            set1.i = 1.0f;
            set1.h = 15f;
            set1.c0();
            set1.f0();

            i5.i_2 set2 = new i5.i_2(m(R.string.sc_daily_steps), values2);
            set2.O(new RoundedValueFormatter4());
            set2.k = false;
            set2.b0(Color.RED);
            set2.h0(Color.RED);
            set2.g0();
            set2.i0();
            set2.G = false;
            set2.i = 1.0f;
            set2.h = 15f;
            set2.c0();
            set2.f0();

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            i5.h_2 data = new i5.h_2(dataSets);

            ((LineChart) binding.chart1).setData(data);
        }
        ((LineChart) binding.chart1).b();

        e_2 l = ((LineChart) binding.chart1).getLegend();
        l.u = true;
        l.h = 1;
        l.g = 2;
        l.i = 1;

        l.a();

        l.j = false;
    }

    /**
     * Returns without a context because the permission check needs one.
     */
    public final void saveChart() {
        Context context = j();
        if (context == null) {
            return;
        }

        int writePermission = a_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (writePermission != PackageManager.PERMISSION_GRANTED) {

            // Underscores replace the slashes shown on the date button, because a slash would act
            // as a path separator in the saved name.
            String date = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault()).format(selectedDate);
            ((LineChart) binding.chart1).j("Step_Counter_" + date);
            permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Required by d_2. Selecting a point needs no action beyond the marker.
     */
    @Override
    public final void a() {}

    @Override
    public final void d() {}

}
