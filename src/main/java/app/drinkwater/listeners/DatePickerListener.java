/*
 * Applies a date chosen in the history screen's date picker. It moves the fragment's shared
 * calendar to midnight of that day and stores the result as selectedDate in epoch milliseconds. It
 * then shows the date as dd/MM/yyyy and refreshes the summary and history list.
 */
package app.drinkwater.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvibex.drink_water.fragments.DWHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DWHistoryFragment fragment;

    public DatePickerListener(DWHistoryFragment dWHistoryFragment) {
        this.fragment = dWHistoryFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DWHistoryFragment dWHistoryFragment = this.fragment;
        dWHistoryFragment.calendar.set(1, year);
        // DatePicker months are zero-based, as Calendar.MONTH is, so the value is set without
        // adjustment.
        dWHistoryFragment.calendar.set(2, month);
        dWHistoryFragment.calendar.set(5, dayOfMonth);
        // Clearing hour, minute, second and millisecond makes selectedDate the start of the chosen
        // day.
        dWHistoryFragment.calendar.set(11, 0);
        dWHistoryFragment.calendar.set(12, 0);
        dWHistoryFragment.calendar.set(13, 0);
        dWHistoryFragment.calendar.set(14, 0);
        dWHistoryFragment.selectedDate = dWHistoryFragment.calendar.getTimeInMillis();
        dWHistoryFragment.binding.dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Long.valueOf(dWHistoryFragment.selectedDate)));
        dWHistoryFragment.binding.summaryText.setText(dWHistoryFragment.getSummaryText());
        dWHistoryFragment.refreshHistory();
    }
}
