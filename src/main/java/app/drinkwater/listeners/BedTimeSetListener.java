/*
 * Handles the bed time chosen in a time picker: it saves the new hour and minute, shows them on
 * the settings screen as HH:mm, and then adjusts reminders by the hours between the old and new
 * bed time. Moving bed time later schedules the hours gained, and moving it earlier cancels the
 * hours lost. The comparison uses the hour that was stored when the picker opened.
 */
package app.drinkwater.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.jalvibex.drink_water.fragments.DWSettingsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.prefs.PrefsUtil;

public final class BedTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DWSettingsFragment fragment;
    public final Calendar calendar;
    /**
     * Bed time hour stored before the picker opened; the range of hours to schedule or cancel is
     * counted from it.
     */
    public final int previousHour;

    public BedTimeSetListener(DWSettingsFragment dWSettingsFragment, Calendar calendar, int previousHour, int previousMinute) {
        this.fragment = dWSettingsFragment;
        this.calendar = calendar;
        this.previousHour = previousHour;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        DWSettingsFragment dWSettingsFragment = this.fragment;
        Calendar calendar = this.calendar;
        int hour = this.previousHour;
        if (dWSettingsFragment.getContext() != null) {
            PrefsUtil.putInt(hourOfDay, dWSettingsFragment.getContext(), "dw_settings_name", "dw_bed_time_hour_key");
            PrefsUtil.putInt(minute, dWSettingsFragment.getContext(), "dw_settings_name", "dw_bed_time_minute_key");
            calendar.set(11, hourOfDay);
            calendar.set(12, minute);
            dWSettingsFragment.binding.bedTimeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime()));
            // A change of minutes only leaves reminders untouched.
            if (hour != hourOfDay) {
                ArrayList<Integer> arrayList = new ArrayList<>();
                // Later bed time collects previousHour up to hourOfDay minus one, so a move from
                // 20 to 23 schedules 20, 21 and 22.
                if (hourOfDay > hour) {
                    while (true) {
                        int nextHour = hour + 1;
                        if (hour < hourOfDay) {
                            arrayList.add(Integer.valueOf(nextHour - 1));
                            hour = nextHour;
                        } else {
                            dWSettingsFragment.scheduleReminders(arrayList);
                            return;
                        }
                    }
                } else {
                    // Earlier bed time collects from previousHour minus one down to hourOfDay, so
                    // a move from 22 to 20 cancels 21 and 20.
                    while (true) {
                        int previous = hour - 1;
                        if (previous >= hourOfDay) {
                            arrayList.add(Integer.valueOf(previous));
                            hour = previous;
                        } else {
                            dWSettingsFragment.cancelReminders(arrayList);
                            return;
                        }
                    }
                }
            }
        }
    }
}
