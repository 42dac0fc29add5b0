/*
 * Shows one day's step records as a line chart and lets the user save that chart as an image.
 * onCreateView checks the required views, builds the binding, sets selectedDate to midnight today
 * and wires the date and save buttons; onViewCreated then calls loadChart, which reads the stored
 * history map and plots the records stored under selectedDate. dayRecords is shared between
 * loadChart and the x-axis formatter, which turns each point index back into that record's time.
 * saveChart either saves directly or launches the permission request registered in the
 * constructor, whose grant callback calls saveChart again.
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
import androidx.fragment.app.Fragment;

import com.velviza.fasting.kozalakug.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import bindings.HistoryDayBinding;

import app.steps.listeners.RoundedValueFormatter3;
import app.steps.listeners.RoundedValueFormatter4;

import types.GsonTypes;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.Entry;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;

import app.ui.chart.ChartMarkerView;

import stephistory.StepRecord;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.prefs.PrefsUtil;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SCHistoryDayFragment extends Fragment implements OnChartValueSelectedListener {

    public static final int ID = 0;
    public static final int startIndex = 0;
    public static final int DEFAULT_ZERO = 0;

    /**
     * Cleared to midnight in onCreateView; its time then becomes selectedDate, the lookup key into
     * the stored history.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Start of the displayed day in epoch milliseconds; it is the history key, the text on the
     * date button and part of the saved file name.
     */
    public long selectedDate;
    /**
     * Records of the displayed day in plotting order; the x-axis formatter reads it so that index
     * i is labelled with record i's time.
     */
    public List<StepRecord> dayRecords;

    public HistoryDayBinding binding;

    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment is created.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public SCHistoryDayFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // On a grant it retries saveChart, whose permission check now passes; when the fragment
        // has no context, both the toast and the retry are skipped.
        permissionLauncher = registerForActivityResult(contract, result -> {
            boolean isGranted = (Boolean) result;
            if (isGranted) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), getString(R.string.sc_write_permission_granted), Toast.LENGTH_SHORT).show();
                saveChart();
            } else {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), getString(R.string.sc_write_permission_not_granted), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // The required children are looked up in turn, and id follows the one being checked, so
        // the exception below names the first missing view.
        View view = inflater.inflate(R.layout.sc_fragment_history_day, container, false);
        int id = R.id.btnDate;
        Button dateButton = (Button) ViewBindings.findChildViewById(view, R.id.btnDate);
        if (dateButton != null) {
            id = R.id.btnSaveChart;
            Button saveChartButton = (Button) ViewBindings.findChildViewById(view, R.id.btnSaveChart);
            if (saveChartButton != null) {
                id = R.id.chart1;
                LineChart chart = (LineChart) ViewBindings.findChildViewById(view, R.id.chart1);
                if (chart != null) {
                    // the last argument selects which layout this shared binding holds
                    HistoryDayBinding historyDayBinding = new HistoryDayBinding((LinearLayout) view, dateButton,
                            saveChartButton, chart, 5);
                    binding = historyDayBinding;
                    LinearLayout root = (LinearLayout) historyDayBinding.root;

                    calendar.set(Calendar.HOUR_OF_DAY, 0); // Set the time to the start of the day
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    // With the time cleared this is the local day start, for example today at
                    // 00:00:00.000, and it has to equal the stored key for loadChart to find
                    // records.
                    selectedDate = calendar.getTimeInMillis();
                    // Set initial date

                    ((Button) binding.btnDate).setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(selectedDate));
                    ((Button) binding.btnDate).setOnClickListener(new ActionClickListener(11, this));
                    ((Button) binding.btnSaveChart).setOnClickListener(new ClickActionListener(18, this));

                    return root;
                }
            }
        }
        // Reached only when a required view is missing; id then holds its resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so binding and selectedDate are already set when the chart
        // loads.
        loadChart();
    }

    /**
     * Rebuilds the chart for selectedDate. A missing or empty history, or no records for that day,
     * clears the chart and returns before any chart setup.
     */
    public final void loadChart() {

        Context context = getContext();
        // The whole history map is read from preferences with the shared Gson type on each load.
        HashMap<Long, ArrayList<StepRecord>> dailyStepRecords = PrefsUtil.loadMap(context,
                "sc_settings_name", "history_hashmap_key", GsonTypes.mapType);

        if (dailyStepRecords == null || dailyStepRecords.size() == 0) {
            ((LineChart) binding.chart1).clear();
            return;
        }

        // The lookup uses Long equality, so only records stored under exactly this midnight value
        // are found.
        dayRecords = dailyStepRecords.get(selectedDate);
        if (dayRecords == null || dayRecords.size() == 0) {
            ((LineChart) binding.chart1).clear();
            return;
        }

        ((LineChart) binding.chart1).setBackgroundColor(Color.WHITE);

        ((LineChart) binding.chart1).getDescription().setEnabled(false);
        ((LineChart) binding.chart1).setTouchEnabled(true);
        ((LineChart) binding.chart1).setOnChartValueSelectedListener(this);
        ((LineChart) binding.chart1).setDrawGridBackground(false);

        MarkerView mv = new ChartMarkerView(getContext());

        mv.setChartView((LineChart) binding.chart1);
        ((LineChart) binding.chart1).setMarker(mv); // Set the marker to the chart

        ((LineChart) binding.chart1).setDragEnabled(true);
        ((LineChart) binding.chart1).setScaleEnabled(true);
        ((LineChart) binding.chart1).setPinchZoom(true);

        XAxis xl = ((LineChart) binding.chart1).getXAxis();
        xl.enableGridDashedLine(10f, 10f, 0f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps the x labels on whole indexes, so each label belongs to exactly one
        // record.
        xl.setGranularity(1.0F);
        xl.setGranularityEnabled(true);
        // The x values are list positions rather than times, and this formatter maps them back.
        // With 3 records, value 2.0 shows record 2's time as HH:mm, while -1 or 3 give an empty
        // label.
        xl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (dayRecords == null || dayRecords.size() == 0) {
                    return "";
                }

                if (value < 0) {
                    return "";
                }

                if (value >= dayRecords.size())
                    return "";

                // The cast truncates, so a value of 1.6 reads record 1.
                StepRecord data = dayRecords.get((int) value);
                if (data != null)
                    return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(data.timestamp);

                // A null record falls back to the raw float, shown as for example "2.0".
                return value + "";
            }
        });

        YAxis leftAxis = ((LineChart) binding.chart1).getAxisLeft();
        YAxis rightAxis = ((LineChart) binding.chart1).getAxisRight();

        rightAxis.setEnabled(false);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The y range is fixed instead of being fitted to the data, so counts above 10001 fall
        // outside the visible range.
        leftAxis.setAxisMaximum(10001.0F);

        // Always have left axis to start from 0
        leftAxis.setAxisMinimum(0);

        // Left axis labels print as whole step counts.
        leftAxis.setValueFormatter(new IntAxisFormatter());

        // After the early returns above, dayRecords is non-empty here.
        if (dayRecords != null && dayRecords.size() != 0) {

            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();

            // Each point's x is the record's position in the list, so points are spaced evenly
            // whatever the time between records.
            for (int i = 0; i < dayRecords.size(); i++) {
                StepRecord data = dayRecords.get(i);

                // The y value is the record's own steps field as stored.
                float total_steps = data.steps;

                values.add(new Entry(i, total_steps));
                values2.add(new Entry(i, total_steps));
            }

            // Blue line with small solid circles; its legend entry uses the daily steps string.
            LineDataSet set1 = new LineDataSet(values, getString(R.string.sc_daily_steps));
            set1.setValueFormatter(new RoundedValueFormatter3());
            set1.setDrawIcons(false);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1.0f);
            set1.setFormSize(15f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            LineDataSet set2 = new LineDataSet(values2, getString(R.string.sc_daily_steps));
            set2.setValueFormatter(new RoundedValueFormatter4());
            set2.setDrawIcons(false);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.RED);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setDrawCircleHole(false);
            set2.setFormLineWidth(1.0f);
            set2.setFormSize(15f);
            set2.setValueTextSize(9f);
            set2.enableDashedHighlightLine(10f, 5f, 0f);

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            ((LineChart) binding.chart1).setData(data);
        }
        ((LineChart) binding.chart1).animateX(1500);

        // The legend sits outside the plot area, centred at the top, and wraps when its entries do
        // not fit on one line.
        Legend l = ((LineChart) binding.chart1).getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        l.setTextSize(11f);

        l.setDrawInside(false);
    }

    /**
     * Writes the chart to the gallery as Step_Counter_ followed by selectedDate in dd_MM_yyyy
     * form. With no context it does nothing, which also covers a retry from the permission
     * callback after the fragment is detached.
     */
    public final void saveChart() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Checked on every call. When it is missing, the request is launched instead; a grant
        // re-enters this method and a denial only shows a toast.
        int writePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (writePermission == PackageManager.PERMISSION_GRANTED) {

            String date = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault()).format(selectedDate);
            ((LineChart) binding.chart1).saveToGallery("Step_Counter_" + date);
        } else {
            permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Required by OnChartValueSelectedListener. Selecting a point needs no action beyond the marker.
     */
    @Override
    public final void onValueSelected(Entry e, Highlight h) {}

    /**
     * Clearing a selection needs no handling either.
     */
    @Override
    public final void onNothingSelected() {}

}
