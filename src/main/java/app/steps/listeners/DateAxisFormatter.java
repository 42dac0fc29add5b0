/*
 * Chart axis formatter that turns an x value into the date of the step record at that position in
 * the history fragment's list. The value is used as a list index, so axis positions must follow
 * record order. A null or empty list and values outside the list give an empty label.
 */
package app.steps.listeners;

import com.jalvibex.step_counter.fragments.SCHistoryAllFragment;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.formatter.ValueFormatter;
import stephistory.StepRecord;

public final class DateAxisFormatter extends ValueFormatter {
    public final SCHistoryAllFragment fragment;

    public DateAxisFormatter(SCHistoryAllFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates toward zero, so 2.7 becomes index 2.
        int index = (int) value;
        List records = this.fragment.records;
        if (records != null && records.size() != 0) {
            // Checked on the float, so -0.5, which would truncate to index 0, still gets an empty
            // label.
            if (value < 0.0F) {
                return "";
            }

            // With 3 records, 2.9 maps to index 2 and passes, while 3.0 is rejected.
            if (value >= (float) this.fragment.records.size()) {
                return "";
            }

            StepRecord record = (StepRecord) this.fragment.records.get(index);
            if (record != null) {
                String date = (new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())).format(record.timestamp);
                return date;
            } else {
                // A null record shows the raw axis value instead, for example "2.0".
                return "" + value;
            }
        } else {
            return "";
        }
    }
}
