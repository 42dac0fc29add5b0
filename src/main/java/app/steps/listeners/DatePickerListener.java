/*
 * Handles a date picked on the day history screen. It writes the picked day into the fragment's
 * calendar, stores that instant as selectedDate, shows it on the date button in dd/MM/yyyy form,
 * and reloads the chart last, once selectedDate and the label already hold the new day.
 */
package app.steps.listeners;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

import com.jalvibex.step_counter.fragments.SCHistoryDayFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final SCHistoryDayFragment fragment;

    public DatePickerListener(SCHistoryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // month arrives 0-based from the picker and is stored unchanged.
        this.fragment.calendar.set(1, year);
        this.fragment.calendar.set(2, month);
        this.fragment.calendar.set(5, dayOfMonth);
        // The remaining fields are set to 0 before getTimeInMillis, so picking the same day twice
        // yields the same selectedDate whatever the calendar held before.
        this.fragment.calendar.set(11, 0);
        this.fragment.calendar.set(12, 0);
        this.fragment.calendar.set(13, 0);
        this.fragment.calendar.set(14, 0);
        this.fragment.selectedDate = fragment.calendar.getTimeInMillis();
        ((Button) this.fragment.binding.dateButton).setText(((CharSequence) (new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())).format(this.fragment.selectedDate)));
        this.fragment.loadChart();
    }
}
