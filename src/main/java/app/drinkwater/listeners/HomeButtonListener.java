/*
 * Click handler for the drink water home screen, switching on the action given at construction.
 * The bottle path goes straight to the fragment's bottle popup once the user has asked not to see
 * the info again. Otherwise it first shows an info dialog whose buttons share a
 * DwWaterDialogState. The reminder path checks the stored wake-up and bed times and shows a toast
 * when either is unset or wake-up falls after bed time. If the times are valid, it lists the
 * reminder hours strictly between them in a RecyclerView dialog. Nothing runs while the fragment
 * has no context, and dialogs are built only while the activity is available.
 */
package app.drinkwater.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.drink_water.fragments.DWHomeFragment;
import com.jalvibex.drink_water.models.DWReminderHour;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lambdas.Consumer;
import app.diet.listeners.MultiClickListener;
import reminders.DWReminderHoursAdapter;
import app.drinkwater.dialogs.DwWaterDialogState;
import dwsettings.DialogButtonListener;
import app.drinkwater.dialogs.ReminderDialogState;
import dwsettings.ReminderHourClickHandler;
import prefs.Prefs;
import app.prefs.PrefsUtil;
import app.shared.BottleInfoClickListener;
import utils.FragmentUtils;

public final class HomeButtonListener implements View.OnClickListener {
    public final DWHomeFragment fragment;
    public final int action;

    public HomeButtonListener(DWHomeFragment dWHomeFragment, int action) {
        this.action = action;
        this.fragment = dWHomeFragment;
    }

    // Action 0 opens the bottle info popup, any other action the reminder hours popup.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DWHomeFragment homeFragment = this.fragment;
                if (homeFragment.getContext() != null) {
                    Context context = homeFragment.getContext();
                    // The not-show flag defaults to false, so the info dialog appears until that
                    // flag is set.
                    if (context == null ? false : context.getSharedPreferences("dw_settings_name", 0).getBoolean("dw_not_show_key", false)) {
                        homeFragment.showBottlePopup();
                    } else if (!FragmentUtils.isActivityUnavailable(homeFragment.getActivity())) {
                        FragmentActivity activity = homeFragment.getActivity();
                        // This state object is shared by both dialog buttons below and is given a
                        // Consumer bound to this fragment.
                        DwWaterDialogState dialogState = new DwWaterDialogState(activity, new Consumer(10, homeFragment));
                        if (!FragmentUtils.isActivityUnavailable(activity)) {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                            View dialogView = activity.getLayoutInflater().inflate(R.layout.dw_popup_bottle_info, null);
                            builder.setView(dialogView);
                            Dialog dialog = builder.create();
                            if (dialog.getWindow() != null) {
                                // Colour 0 is fully transparent, which removes the default window
                                // background so only the inflated layout shows.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialog.show();
                            // Listeners are attached after show(); each gets the shared state and
                            // the dialog, with its own action number.
                            dialogView.findViewById(R.id.btnDontShowAgain).setOnClickListener(new MultiClickListener(1, dialogState, dialog));
                            dialogView.findViewById(R.id.rootLayout).setOnClickListener(new BottleInfoClickListener(2, dialogState, dialog));
                        }
                    }
                }
                return;
            }
            default: {
                DWHomeFragment homeFragment = this.fragment;
                if (homeFragment.getContext() != null) {
                    Context context = homeFragment.getContext();
                    // Defaults are 8:00 for wake-up and 22:00 for bed time when nothing is stored.
                    int wakeUpHour = PrefsUtil.getInt(8, context, "dw_settings_name", "dw_wake_up_time_hour_key");
                    int wakeUpMinute = PrefsUtil.getInt(0, homeFragment.getContext(), "dw_settings_name", "dw_wake_up_time_minute_key");
                    int bedHour = PrefsUtil.getInt(22, homeFragment.getContext(), "dw_settings_name", "dw_bed_time_hour_key");
                    int bedMinute = PrefsUtil.getInt(0, homeFragment.getContext(), "dw_settings_name", "dw_bed_time_minute_key");
                    Context toastContext;
                    String message;
                    // A time of exactly 00:00 is treated as not set, so midnight cannot serve as
                    // wake-up or bed time.
                    if (wakeUpHour == 0 && wakeUpMinute == 0) {
                        toastContext = homeFragment.getContext();
                        message = homeFragment.getString(R.string.dw_wake_up_must_be_added);
                    } else if (bedHour != 0 || bedMinute != 0) {
                        // Wake-up must not be later than bed time. Hours are compared first and
                        // minutes only on equal hours, so 22:30 against 22:00 fails while 22:00
                        // against 22:00 passes.
                        if (wakeUpHour <= bedHour && (wakeUpHour != bedHour || wakeUpMinute <= bedMinute)) {
                            if (FragmentUtils.isActivityUnavailable(homeFragment.getActivity())) {
                                return;
                            }
                            FragmentActivity activity = homeFragment.getActivity();
                            ReminderDialogState dialogState = new ReminderDialogState(activity);
                            if (FragmentUtils.isActivityUnavailable(activity)) {
                                return;
                            }
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                            View dialogView = activity.getLayoutInflater().inflate(R.layout.dw_popup_reminder_hour, null);
                            builder.setView(dialogView);
                            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            recyclerView.setHasFixedSize(true);
                            // Settings are read again, with the same defaults, to build the two
                            // bounds that filter the listed hours.
                            int startHour = PrefsUtil.getInt(8, activity, "dw_settings_name", "dw_wake_up_time_hour_key");
                            int startMinute = PrefsUtil.getInt(0, activity, "dw_settings_name", "dw_wake_up_time_minute_key");
                            int endHour = PrefsUtil.getInt(22, activity, "dw_settings_name", "dw_bed_time_hour_key");
                            int endMinute = PrefsUtil.getInt(0, activity, "dw_settings_name", "dw_bed_time_minute_key");
                            // Both bounds use today's date with seconds and milliseconds cleared,
                            // so only the time of day decides each comparison.
                            Calendar wakeUpTime = Calendar.getInstance();
                            wakeUpTime.set(11, startHour);
                            wakeUpTime.set(12, startMinute);
                            wakeUpTime.set(13, 0);
                            wakeUpTime.set(14, 0);
                            Calendar bedTime = Calendar.getInstance();
                            bedTime.set(11, endHour);
                            bedTime.set(12, endMinute);
                            bedTime.set(13, 0);
                            bedTime.set(14, 0);
                            List<DWReminderHour> reminderHours = Prefs.getReminderHours(activity);
                            ArrayList<DWReminderHour> visibleHours = new ArrayList<>();
                            // When a list is stored, indices 0 to 23 are read, so it must hold at
                            // least 24 entries.
                            if (reminderHours != null && reminderHours.size() > 0) {
                                for (int hourIndex = 0; hourIndex < 24; hourIndex++) {
                                    DWReminderHour dWReminderHour = reminderHours.get(hourIndex);
                                    Calendar hourTime = Calendar.getInstance();
                                    hourTime.set(11, dWReminderHour.getHour());
                                    hourTime.set(12, 0);
                                    hourTime.set(13, 0);
                                    hourTime.set(14, 0);
                                    // Both ends are exclusive. With wake-up 8:00 and bed time
                                    // 22:00, hours 9 through 21 are shown, and a wake-up of 8:30
                                    // would also start at 9.
                                    if (hourTime.after(wakeUpTime) && hourTime.before(bedTime)) {
                                        visibleHours.add(dWReminderHour);
                                    }
                                }
                            }
                            // The adapter shows only the filtered hours, but the click handler
                            // receives the full stored list along with the state that keeps this
                            // adapter.
                            recyclerView.setAdapter(dialogState.adapter = new DWReminderHoursAdapter(visibleHours, new ReminderHourClickHandler(dialogState, reminderHours)));
                            androidx.appcompat.app.AlertDialog dialog = builder.create();
                            dialog.getWindow();
                            dialog.show();
                            // The reminder button gets the dialog with action 0.
                            dialogView.findViewById(R.id.btnReminder).setOnClickListener(new DialogButtonListener(dialog, 0));
                            return;
                        }
                        toastContext = homeFragment.getContext();
                        message = homeFragment.getString(R.string.dw_wake_up_time_must_be_smaller);
                    } else {
                        toastContext = homeFragment.getContext();
                        message = homeFragment.getString(R.string.dw_bed_time_must_be_added);
                    }
                    // Duration 0 is Toast.LENGTH_SHORT; each of the three validation failures
                    // above ends here.
                    Toast.makeText(toastContext, message, 0).show();
                }
                return;
            }
        }
    }
}
