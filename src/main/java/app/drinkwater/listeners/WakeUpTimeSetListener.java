/*
 * Handles the wake-up time chosen in a time picker: it saves the new hour and minute, shows them
 * as HH:mm on the settings screen, and then adjusts reminders by the hours between the old and new
 * wake-up hour. A later wake-up cancels reminders and an earlier one schedules them. The baseline
 * is the hour stored when the picker opened.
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

public final class WakeUpTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DWSettingsFragment fragment;
    public final Calendar calendar;
    /**
     * Wake-up hour stored before the picker opened; the hour ranges below are counted from it.
     */
    public final int previousHour;

    public WakeUpTimeSetListener(DWSettingsFragment dWSettingsFragment, Calendar calendar, int previousHour, int previousMinute) {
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
            PrefsUtil.putInt(hourOfDay, dWSettingsFragment.getContext(), "dw_settings_name", "dw_wake_up_time_hour_key");
            PrefsUtil.putInt(minute, dWSettingsFragment.getContext(), "dw_settings_name", "dw_wake_up_time_minute_key");
            calendar.set(11, hourOfDay);
            calendar.set(12, minute);
            dWSettingsFragment.binding.wakeUpTimeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime()));
            // A change of minutes only leaves reminders untouched.
            if (hour != hourOfDay) {
                ArrayList<Integer> arrayList = new ArrayList<>();
                // Later wake-up collects previousHour plus one through hourOfDay, so a move from 8
                // to 10 cancels 9 and 10.
                if (hourOfDay > hour) {
                    while (true) {
                        hour++;
                        if (hour <= hourOfDay) {
                            arrayList.add(Integer.valueOf(hour));
                        } else {
                            dWSettingsFragment.cancelReminders(arrayList);
                            return;
                        }
                    }
                } else {
                    // Earlier wake-up collects from previousHour down to hourOfDay plus one, so a
                    // move from 8 to 6 schedules 8 and 7.
                    while (true) {
                        if (hour > hourOfDay) {
                            arrayList.add(Integer.valueOf(hour));
                            hour--;
                        } else {
                            dWSettingsFragment.scheduleReminders(arrayList);
                            return;
                        }
                    }
                }
            }
        }
    }
}
