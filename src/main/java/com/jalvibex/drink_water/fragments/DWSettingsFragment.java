/*
 * Shows the water settings screen. onCreateView looks up fourteen views, wraps them in a
 * FragmentSettingsBinding and wires the click and unit-change listeners. onViewCreated then fills
 * each control from stored preferences. The two update…Switch methods redraw the switch icons from
 * their boolean preferences and can be called again to refresh them. scheduleReminders and
 * cancelReminders turn a list of hours into reminder alarms that are set or removed through
 * DWReminderAlarmReceiver.
 */
package com.jalvibex.drink_water.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.listeners.ClickActionListener;

import bindings.FragmentSettingsBinding;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.drink_water.models.DWReminderHour;
import com.jalvibex.drink_water.receivers.DWReminderAlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.drinkwater.listeners.WaterUnitListener;
import app.drinkwater.listeners.WakeUpSettingsListener;
import app.drinkwater.listeners.BedTimeSettingsListener;

import prefs.Prefs;

import app.prefs.PrefsUtil;

import views.ViewFinder;

public class DWSettingsFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;

    public static final int ZERO = 0;

    /**
     * Set at the end of a successful onCreateView and cleared in onDestroyView; onViewCreated and
     * both switch methods dereference it without a null check, so they must run while the view
     * exists.
     */
    public FragmentSettingsBinding binding;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both switch methods return early without a context, in which case the icons keep the
        // images the layout gave them.
        updateReminderAlertSwitch();
        updateFurtherReminderSwitch();
        if (getContext() != null) {
            int dailyGoal = Prefs.getDailyGoal(getContext());
            // Appending "" sends text to setText; the bare int would be treated as a string
            // resource ID.
            binding.txtDailyGoal.setText(dailyGoal + "");
        }

        if (getContext() != null) {
            String unit = Prefs.getUnit(getContext());
            // The stored unit is compared case-insensitively with the dw_ml and dw_kg strings; if
            // it matches neither, no radio button is checked.
            if (unit.equalsIgnoreCase(getString(R.string.dw_ml))) {
                binding.rbtnMl.setChecked(true);
            } else if (unit.equalsIgnoreCase(getString(R.string.dw_kg))) {
                binding.rbtnKg.setChecked(true);
            }
        }

        if (getContext() != null) {
            // Calendar.getInstance starts from the current date and time, and only the hour and
            // minute are replaced, which is all that the HH:mm pattern prints; for example, hour 8
            // and minute 5 give 08:05.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY,
                    PrefsUtil.getInt(8, getContext(), "dw_settings_name", "dw_wake_up_time_hour_key"));
            calendar.set(Calendar.MINUTE,
                    PrefsUtil.getInt(0, getContext(), "dw_settings_name", "dw_wake_up_time_minute_key"));
            // HH is the 24-hour field, so a stored hour of 22 prints as 22:00 rather than 10:00.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            binding.txtWakeUpTime.setText(sdf.format(calendar.getTime()));
        }

        if (getContext() != null) {
            // Same steps as the wake-up block, using the bed-time hour and minute keys, with 22
            // given as the hour's leading value.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY,
                    PrefsUtil.getInt(22, getContext(), "dw_settings_name", "dw_bed_time_hour_key"));
            calendar.set(Calendar.MINUTE,
                    PrefsUtil.getInt(0, getContext(), "dw_settings_name", "dw_bed_time_minute_key"));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            binding.txtBedTime.setText(sdf.format(calendar.getTime()));
        }
    }

    /**
     * Reads dw_further_reminder_key straight from the dw_settings_name SharedPreferences in
     * private mode; a key that was never written counts as true, so the switch first shows as
     * active.
     */
    public final void updateFurtherReminderSwitch() {
        if (getContext() == null) {
            return;
        }
        Context context = getContext();
        boolean isFurtherReminder = context != null
                ? context.getSharedPreferences("dw_settings_name", Context.MODE_PRIVATE)
                        .getBoolean("dw_further_reminder_key", true)
                : true;
        if (isFurtherReminder) {
            binding.imgFurtherReminder.setImageResource(R.drawable.dw_switch_button_active);
        } else {
            binding.imgFurtherReminder.setImageResource(R.drawable.dw_switch_button_deactive);
        }
    }

    /**
     * Same pattern for dw_reminder_alert_key, which also defaults to true when unset; because the
     * preference is re-read on each call, the icon can be refreshed after the value changes.
     */
    public final void updateReminderAlertSwitch() {
        if (getContext() == null) {
            return;
        }
        Context context = getContext();
        boolean isReminderAlert = context != null
                ? context.getSharedPreferences("dw_settings_name", Context.MODE_PRIVATE)
                        .getBoolean("dw_reminder_alert_key", true)
                : true;
        if (isReminderAlert) {
            binding.imgReminderAlert.setImageResource(R.drawable.dw_switch_button_active);
        } else {
            binding.imgReminderAlert.setImageResource(R.drawable.dw_switch_button_deactive);
        }
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dw_fragment_settings, container, false);
        // id tracks the view being looked up, so a failed lookup leaves it naming that view for
        // the exception below; for example, a missing rbtnMl leaves id at R.id.rbtnMl.
        int id = R.id.bedTimeLayout;
        LinearLayout bedTimeLayout = ViewFinder.find(view, R.id.bedTimeLayout);
        if (bedTimeLayout != null) {
            id = R.id.dailyGoalLayout;
            LinearLayout dailyGoalLayout = ViewFinder.find(view, R.id.dailyGoalLayout);
            if (dailyGoalLayout != null) {
                id = R.id.imgFurtherReminder;
                ImageView imgFurtherReminder = ViewFinder.find(view, R.id.imgFurtherReminder);
                if (imgFurtherReminder != null) {
                    id = R.id.imgReminderAlert;
                    ImageView imgReminderAlert = ViewFinder.find(view, R.id.imgReminderAlert);
                    if (imgReminderAlert != null) {
                        id = R.id.radioGroupUnit;
                        RadioGroup radioGroupUnit = ViewFinder.find(view, R.id.radioGroupUnit);
                        if (radioGroupUnit != null) {
                            id = R.id.rbtnKg;
                            RadioButton rbtnKg = ViewFinder.find(view, R.id.rbtnKg);
                            if (rbtnKg != null) {
                                id = R.id.rbtnMl;
                                RadioButton rbtnMl = ViewFinder.find(view, R.id.rbtnMl);
                                if (rbtnMl != null) {
                                    id = R.id.switchFurtherReminderLayout;
                                    LinearLayout switchFurtherReminderLayout = ViewFinder.find(view, R.id.switchFurtherReminderLayout);
                                    if (switchFurtherReminderLayout != null) {
                                        id = R.id.switchReminderAlertLayout;
                                        LinearLayout switchReminderAlertLayout = ViewFinder.find(view, R.id.switchReminderAlertLayout);
                                        if (switchReminderAlertLayout != null) {
                                            id = R.id.txtBedTime;
                                            TextView txtBedTime = ViewFinder.find(view, R.id.txtBedTime);
                                            if (txtBedTime != null) {
                                                id = R.id.txtDailyGoal;
                                                TextView txtDailyGoal = ViewFinder.find(view, R.id.txtDailyGoal);
                                                if (txtDailyGoal != null) {
                                                    id = R.id.txtWakeUpTime;
                                                    TextView txtWakeUpTime = ViewFinder.find(view, R.id.txtWakeUpTime);
                                                    if (txtWakeUpTime != null) {
                                                        id = R.id.unitLayout;
                                                        LinearLayout unitLayout = ViewFinder.find(view, R.id.unitLayout);
                                                        if (unitLayout != null) {
                                                            id = R.id.wakeUpTimeLayout;
                                                            LinearLayout wakeUpTimeLayout = ViewFinder.find(view, R.id.wakeUpTimeLayout);
                                                            if (wakeUpTimeLayout != null) {
                                                                // The root is cast to ScrollView, so the layout's
                                                                // root element must be a ScrollView or this cast
                                                                // throws.
                                                                binding = new FragmentSettingsBinding((ScrollView) view,
                                                                        bedTimeLayout,
                                                                        dailyGoalLayout,
                                                                        imgFurtherReminder,
                                                                        imgReminderAlert,
                                                                        radioGroupUnit,
                                                                        rbtnKg,
                                                                        rbtnMl,
                                                                        switchFurtherReminderLayout,
                                                                        switchReminderAlertLayout,
                                                                        txtBedTime,
                                                                        txtDailyGoal,
                                                                        txtWakeUpTime,
                                                                        wakeUpTimeLayout);
                                                                // WakeUpSettingsListener serves both the
                                                                // reminder-alert switch row (0) and the wake-up time
                                                                // row (1), and BedTimeSettingsListener serves both
                                                                // the further-reminder switch row (0) and the
                                                                // bed-time row (1); each receives the fragment
                                                                // itself.
                                                                switchReminderAlertLayout.setOnClickListener(new WakeUpSettingsListener(DWSettingsFragment.this, 0));
                                                                binding.switchFurtherReminderLayout.setOnClickListener(new BedTimeSettingsListener(DWSettingsFragment.this, 0));
                                                                // Unit changes go to WaterUnitListener, which is
                                                                // given the fragment rather than the radio buttons.
                                                                binding.radioGroupUnit.setOnCheckedChangeListener(new WaterUnitListener(DWSettingsFragment.this));
                                                                // The daily goal row uses ClickActionListener with
                                                                // code 10, the same listener class the home screen
                                                                // uses for its history row with 9.
                                                                binding.dailyGoalLayout.setOnClickListener(new ClickActionListener(10, DWSettingsFragment.this));
                                                                binding.wakeUpTimeLayout.setOnClickListener(new WakeUpSettingsListener(DWSettingsFragment.this, 1));
                                                                binding.bedTimeLayout.setOnClickListener(new BedTimeSettingsListener(DWSettingsFragment.this, 1));
                                                                return (ScrollView) view;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the failed view's full resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view references after the view is destroyed; binding stays null until
        // onCreateView runs again.
        binding = null;
    }

    /**
     * Each entry is used as an hour at minute 0 and scheduled as an enabled DWReminderHour; for
     * example, [9, 14] schedules 9:00 and 14:00. An empty list returns at once, and a null list
     * throws on size().
     */
    public final void scheduleReminders(ArrayList<Integer> reminderIds) {
        if (reminderIds.size() == 0) {
            return;
        }
        for (Integer hour : reminderIds) {
            DWReminderAlarmReceiver.scheduleReminder(getContext(), new DWReminderHour(hour, 0, true));
        }
    }

    /**
     * Mirrors scheduleReminders: it builds the same hour-at-minute-0 objects with the enabled flag
     * true and passes each one to cancelReminder; an empty list returns at once.
     */
    public final void cancelReminders(ArrayList<Integer> reminderIds) {
        if (reminderIds.size() == 0) {
            return;
        }
        for (Integer hour : reminderIds) {
            DWReminderAlarmReceiver.cancelReminder(getContext(), new DWReminderHour(hour, 0, true));
        }
    }
}
