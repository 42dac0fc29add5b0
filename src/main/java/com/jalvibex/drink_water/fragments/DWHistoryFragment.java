/*
 * Shows one day of the drink-water history. showDay moves a time to local midnight, uses that as
 * the key into the history map stored in preferences, and fills the date button, the summary and
 * the glass list from that day's entries. The date button goes to an ActionClickListener2 of kind
 * 6 and the today button to an ActionClickListener of kind 5. binding exists only between
 * onCreateView and onDestroyView, so refreshHistory checks it before drawing.
 */
package com.jalvibex.drink_water.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvibex.drink_water.models.DWHistory;
import com.velviza.fasting.kozalakug.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.prefs.PrefsUtil;
import bindings.FragmentHistoryBinding;
import prefs.Prefs;

/**
 * History screen: the glasses logged on one day (today at first) and their total; the date button
 * picks another day.
 */
public class DWHistoryFragment extends Fragment {

    public static final int DEFAULT_ZERO = 0;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Reused by every showDay call; after each call it holds midnight of the day shown.
     */
    public final Calendar calendar = Calendar.getInstance();
    /** Local midnight of the day shown: the key of that day in the stored history. */
    public long selectedDate;

    public FragmentHistoryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        binding.dateText.setOnClickListener(new ActionClickListener2(6, this));
        binding.btnToday.setOnClickListener(new ActionClickListener(5, this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The calendar is a field, so a fresh fragment starts at the current day, but a view
        // recreated for the same fragment instance shows the last day shown again rather than
        // today.
        showDay(calendar.getTimeInMillis());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so no destroyed view is kept; refreshHistory returns early while it is null.
        binding = null;
    }

    /** The "today" button: shows today's glasses again. */
    public final void handleButtonClick() {
        // Uses the clock rather than the calendar, so it returns to today even when the calendar
        // holds another day.
        showDay(System.currentTimeMillis());
    }

    private void showDay(long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
        // A time such as 14:37:05.250 becomes 00:00:00.000 of the same day in the default time
        // zone, so every glass of that day shares one map key.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        selectedDate = calendar.getTimeInMillis();
        binding.dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(selectedDate));
        // The summary is set before the list is rebuilt, and each reads the stored map on its own,
        // so preferences are loaded twice per showDay.
        binding.summaryText.setText(getSummaryText());
        refreshHistory();
    }

    /** The glasses of the selected day; the zero record that opens each day is left out. */
    private List<DWHistory> getGlasses() {
        // Loaded fresh on each call, so the screen reflects the last saved history; a day missing
        // from the map gives an empty list.
        HashMap<Long, ArrayList<DWHistory>> history =
                PrefsUtil.loadMap(getContext(), "dw_settings_name", "dw_history_hashmap_key", Prefs.MAP_TYPE);
        List<DWHistory> glasses = new ArrayList<>();
        ArrayList<DWHistory> day = history.get(selectedDate);
        if (day != null) {
            for (DWHistory entry : day) {
                // Sizes of zero or less are skipped, so a day stored as 0, 250, 300 yields two
                // glasses.
                if (entry.getWaterSize() > 0) {
                    glasses.add(entry);
                }
            }
        }
        return glasses;
    }

    /** "Total: N unit (G glasses)" for the selected day. */
    public final CharSequence getSummaryText() {
        // Returns empty text without a context, since both the string resource and the preferences
        // need one.
        if (getContext() == null) {
            return "";
        }
        int total = 0;
        List<DWHistory> glasses = getGlasses();
        for (DWHistory glass : glasses) {
            // Sums as int: glasses of 250 and 300 give a total of 550 and a count of 2, and the
            // unit comes from the saved setting.
            total += glass.getWaterSize();
        }
        return getString(R.string.dw_history_summary, total, Prefs.getUnit(getContext()), glasses.size());
    }

    /** Lists the selected day's glasses, one row each: the time, the size and its unit. */
    public final void refreshHistory() {
        if (getContext() == null || binding == null) {
            return;
        }
        // Old rows are removed first, so repeated calls don't stack rows from earlier days.
        binding.glassList.removeAllViews();
        List<DWHistory> glasses = getGlasses();
        if (glasses.isEmpty()) {
            // An empty day shows a single dw_history_empty line instead of rows.
            TextView empty = new TextView(getContext());
            empty.setText(R.string.dw_history_empty);
            binding.glassList.addView(empty);
            return;
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        for (DWHistory glass : glasses) {
            // Inflated with the list as parent but not attached, so the row gets the list's layout
            // params; the cast requires dw_item_history's root to be a TextView.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.dw_item_history, binding.glassList, false);
            // The time is the entry's date as HH:mm, and the third value is the entry's own water
            // type rather than the unit setting the summary uses.
            row.setText(getString(R.string.dw_history_glass, timeFormat.format(glass.getDate()),
                    glass.getWaterSize(), glass.getWaterType()));
            binding.glassList.addView(row);
        }
    }
}
