/*
 * Click handler for the drink water settings screen. The reminder alert toggle writes the negated
 * stored flag and refreshes its switch from settings. The wake-up path opens a TimePickerDialog
 * preset to the stored wake-up time and passes the user's choice to WakeUpTimeSetListener. Nothing
 * happens while the fragment has no context.
 */
package app.drinkwater.listeners;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.jalvibex.drink_water.fragments.DWSettingsFragment;

import java.util.Calendar;

import app.prefs.PrefsUtil;

public final class WakeUpSettingsListener implements View.OnClickListener {
    public final DWSettingsFragment fragment;
    public final int action;

    public WakeUpSettingsListener(DWSettingsFragment dWSettingsFragment, int action) {
        this.action = action;
        this.fragment = dWSettingsFragment;
    }

    // Action 0 toggles the reminder alert, any other action picks the wake-up time.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DWSettingsFragment dWSettingsFragment = this.fragment;
                if (dWSettingsFragment.getContext() != null) {
                    Context context = dWSettingsFragment.getContext();
                    // An absent key reads as true, so the first tap stores false.
                    boolean enabled = !(context == null ? true : context.getSharedPreferences("dw_settings_name", 0).getBoolean("dw_reminder_alert_key", true));
                    PrefsUtil.putBooleanSetting(dWSettingsFragment.getContext(), "dw_reminder_alert_key", enabled);
                    dWSettingsFragment.updateReminderAlertSwitch();
                }
                return;
            }
            default: {
                DWSettingsFragment dWSettingsFragment = this.fragment;
                if (dWSettingsFragment.getContext() != null) {
                    Calendar instance = Calendar.getInstance();
                    Context context = dWSettingsFragment.getContext();
                    // Defaults to 8:00 when no wake-up time is stored.
                    int hour = PrefsUtil.getInt(8, context, "dw_settings_name", "dw_wake_up_time_hour_key");
                    int minute = PrefsUtil.getInt(0, dWSettingsFragment.getContext(), "dw_settings_name", "dw_wake_up_time_minute_key");
                    instance.set(11, hour);
                    instance.set(12, minute);
                    // The hour read here becomes the baseline for deciding which reminder hours to
                    // cancel or schedule.
                    WakeUpTimeSetListener wakeUpTimeSetListener = new WakeUpTimeSetListener(dWSettingsFragment, instance, hour, minute);
                    if (dWSettingsFragment.getContext() != null) {
                        // The final true selects the 24-hour view.
                        new TimePickerDialog(dWSettingsFragment.getContext(), wakeUpTimeSetListener, instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), true).show();
                    }
                }
                return;
            }
        }
    }
}
