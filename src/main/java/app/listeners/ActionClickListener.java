/*
 * One click listener class serves many unrelated screens. The constructor stores an integer kind
 * and a target object, and onClick switches on kind, casts target to the type that branch expects,
 * then runs that branch's action. Whoever creates the listener must pair kind with a target of the
 * matching type, since a mismatch makes the cast throw ClassCastException at click time. The
 * branches cover resetting the player's audio track choice, diet and water history, toggling
 * reminders, logging water intake, the fasting exit dialog, settings dialogs and step counter
 * pickers; any kind above 11 falls to the step counter home branch.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;
import com.jalvibex.diet.fragments.D_HistoryFragment;
import com.jalvibex.diet.fragments.D_StartFragment;
import com.jalvibex.drink_water.fragments.DWHistoryFragment;
import com.jalvibex.drink_water.fragments.DWHomeFragment;
import com.jalvibex.drink_water.models.DWHistory;
import com.jalvibex.drink_water.models.DWReminderHour;
import com.jalvibex.drink_water.receivers.DWReminderAlarmReceiver;
import com.jalvibex.fasting.fragments.F_FastingFragment;
import com.jalvibex.step_counter.fragments.SCCalculatorFragment;
import com.jalvibex.step_counter.fragments.SCHistoryDayFragment;
import com.jalvibex.step_counter.fragments.SCHomeFragment;

import prefs.Prefs;
import app.prefs.PrefsUtil;
import app.steps.listeners.DatePickerListener;
import app.steps.listeners.HistoryChoiceDialogListener;
import dwsettings.DialogButtonListener;
import dwsettings.ReminderHourClickHandler;
import fastingdialog.FragmentDialogClickListener;
import utils.FragmentUtils;
import itemclick.ItemClickCallback;
import com.google.gson.Gson;
import reminders.DWReminderHoursAdapter;
import settings.input.HeightDialog;
import settings.input.StepDistanceDialog;
import settings.input.WeightDialog;
import stepcallbacks.FragmentCallback;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;


import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import com.google.common.collect.ImmutableMap;

public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 11 have their own branches, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * Object acted upon; its runtime type must match the class cast in the branch chosen by kind.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                PlayerControlPanel.AudioTrackList audioTrackList = (PlayerControlPanel.AudioTrackList) target;
                // Kind 0 is the audio track "auto" row; nothing happens when the panel has no
                // player.
                Player player = audioTrackList.panel.player;
                if (player != null) {
                    TrackSelectionParameters parameters = player.getTrackSelectionParameters();

                    // The current override map is copied into a HashMap so that entries can be
                    // removed while iterating, because parameters.overrides is immutable.
                    ImmutableMap trackGroups = parameters.overrides;
                    HashMap hashMap = new HashMap(trackGroups);

                    // Drop the overrides of track type 1 and enable that type again
                    for (Iterator it = hashMap.values().iterator(); it.hasNext(); ) {
                        TrackSelectionOverride override = (TrackSelectionOverride) it.next();
                        if (MimeTypes.getTrackType(override.mediaTrackGroup.getFormat(0).sampleMimeType) == 1) {
                            it.remove();
                        }
                    }
                    // Rebuilds the parameters with only the overrides that remain, then re-enables
                    // track type 1, the media3 audio type, by removing it from the disabled set;
                    // removing a value that is absent leaves the set unchanged.
                    TrackSelectionParameters.Builder builder = parameters.buildUpon().clearOverrides();
                    for (Object kept : hashMap.values()) builder.addOverride((TrackSelectionOverride) kept);
                    HashSet disabledTypes = new HashSet(parameters.disabledTrackTypes);
                    disabledTypes.remove(1);

                    player.setTrackSelectionParameters(builder.setDisabledTrackTypes(disabledTypes).build());
                    // Shows the auto label under settings row 1, the audio row, and then closes
                    // the settings popup.
                    audioTrackList.panel.settingsList.subTexts[1] = audioTrackList.panel.getResources().getString(R.string.exo_track_selection_auto);
                    audioTrackList.panel.settingsWindow.dismiss();
                }
            }
            case 1 -> {
                // Kind 1 treats the click as a back press on the diet activity.
                DietActivity o = (DietActivity) target;
                {
                    DietActivity dietActivity = o;
                    int i2 = DietActivity.DEFAULT_TAB;
                    dietActivity.onBackPressed();
                    return;
                }
            }
            case 2 -> {
                D_HistoryFragment o = (D_HistoryFragment) target;
                {
                    D_HistoryFragment d_HistoryFragment = o;
                    // Kind 2 steps the history calendar back one day. Field 5 is
                    // Calendar.DAY_OF_MONTH, so the month and year roll over as needed. It then
                    // refreshes the shown date and loads the meals keyed by the new date in
                    // yyyyMMdd form, using the default locale.
                    d_HistoryFragment.calendar.add(5, -1);
                    d_HistoryFragment.updateDateAndGetKey();
                    d_HistoryFragment.observeMeals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(d_HistoryFragment.calendar.getTime()));
                    return;
                }
            }
            case 3 -> {
                D_StartFragment o = (D_StartFragment) target;
                {
                    D_StartFragment d_StartFragment = o;
                    int i2 = D_StartFragment.DEFAULT_ZERO;
                    d_StartFragment.handleButtonClick();
                    return;
                }
            }
            case 4 -> {
                DWReminderHoursAdapter.HourViewHolder o = (DWReminderHoursAdapter.HourViewHolder) target;
                {
                    DWReminderHoursAdapter.HourViewHolder viewHolder = o;
                    ItemClickCallback callback = viewHolder.adapter.itemClickCallback;
                    // Kind 4 toggles one reminder hour. getAdapterPosition returns a negative
                    // value once the holder is no longer bound to a position, and the click is
                    // then ignored.
                    int c = viewHolder.getAdapterPosition();
                    ReminderHourClickHandler handler = ((ReminderHourClickHandler) callback);
                    if (c < 0) return;
                    // Reads the hour at the clicked position from the adapter's list; a null
                    // adapter or a null entry ends the click without any change.
                    DWReminderHoursAdapter dWReminderHoursRecyclerViewAdapter = handler.owner.adapter;
                    if (dWReminderHoursRecyclerViewAdapter != null) {
                        DWReminderHour hour = (DWReminderHour) dWReminderHoursRecyclerViewAdapter.hours.get(c);
                        if (hour != null) {
                            // Flips the enabled flag and keeps the scheduled alarm in step with
                            // it: disabling cancels the alarm and enabling schedules it.
                            if (hour.isEnable()) {
                                hour.setEnable(false);
                                DWReminderAlarmReceiver.cancelAlarm(handler.owner.activity, hour);
                            } else {
                                hour.setEnable(true);
                                DWReminderAlarmReceiver.setAlarm(handler.owner.activity, hour);
                            }
                            handler.owner.adapter.notifyDataSetChanged();
                            Activity activity = handler.owner.activity;
                            // After redrawing the list, stores a copy of the handler's hour list
                            // as JSON under dw_reminder_hour_key; with no activity the change
                            // stays in memory only.
                            ArrayList arrays_list = new ArrayList(handler.hourList);
                            Type mapType = Prefs.MAP_TYPE;
                            if (activity != null) {
                                PrefsUtil.putString(activity, "dw_settings_name", "dw_reminder_hour_key", new Gson().toJson(arrays_list));
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            case 5 -> {
                DWHistoryFragment o = (DWHistoryFragment) target;
                {
                    DWHistoryFragment dWHistoryFragment = o;
                    int i2 = DWHistoryFragment.DEFAULT_ZERO;
                    dWHistoryFragment.handleButtonClick();
                    return;
                }
            }
            case 6 -> {
                DWHomeFragment o = (DWHomeFragment) target;
                {
                    DWHomeFragment dWHomeFragment = o;
                    int i2 = DWHomeFragment.ZERO;
                    // Kind 6 logs one glass of water. The glass size defaults to 200 when none is
                    // stored and is added to the running total; for example, a total of 1000 and a
                    // size of 250 store and display 1250.
                    Context context = dWHomeFragment.getContext();
                    Type mapType = Prefs.MAP_TYPE;
                    int intVal = PrefsUtil.getInt(200, context, "dw_settings_name", "dw_water_size_key");

                    int sum = PrefsUtil.getInt(0, dWHomeFragment.getContext(), "dw_settings_name", "dw_total_water_key") + intVal;
                    PrefsUtil.putInt(sum, dWHomeFragment.getContext(), "dw_settings_name", "dw_total_water_key");
                    dWHomeFragment.binding.totalWaterText.setText("" + sum);
                    // Today's midnight in milliseconds is the history map key. Fields 11 to 14 are
                    // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so every click on the same day
                    // produces the same key.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    long timeInMillis = calendar.getTimeInMillis();
                    HashMap loadMap = PrefsUtil.loadMap(dWHomeFragment.getContext(), "dw_settings_name", "dw_history_hashmap_key", Prefs.MAP_TYPE);
                    ArrayList arrayList;
                    DWHistory history;
                    // When no history exists at all, or none exists for today, today's list starts
                    // with a zero-amount entry stamped now and the new entry follows it; otherwise
                    // the new entry is appended to the existing list.
                    if (loadMap.size() == 0) {
                        arrayList = new ArrayList();
                        arrayList.add(new DWHistory(Calendar.getInstance().getTimeInMillis(), 0, Prefs.getDefaultUnit(dWHomeFragment.getContext())));
                        history = new DWHistory(Calendar.getInstance().getTimeInMillis(), intVal, Prefs.getDefaultUnit(dWHomeFragment.getContext()));
                    } else {
                        arrayList = (ArrayList) loadMap.get(timeInMillis);
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                            arrayList.add(new DWHistory(Calendar.getInstance().getTimeInMillis(), 0, Prefs.getDefaultUnit(dWHomeFragment.getContext())));
                        }
                        history = new DWHistory(Calendar.getInstance().getTimeInMillis(), intVal, Prefs.getDefaultUnit(dWHomeFragment.getContext()));
                    }

                    arrayList.add(history);
                    // Puts today's list back into the map and saves the whole map as JSON; when
                    // the fragment has no context, the map is not saved.
                    loadMap.put(timeInMillis, arrayList);
                    Context saveContext = dWHomeFragment.getContext();
                    if (saveContext != null) {
                        PrefsUtil.putString(saveContext, "dw_settings_name", "dw_history_hashmap_key", new Gson().toJson(loadMap));
                    }

                    // Redraws the progress display from the updated values.
                    dWHomeFragment.refreshProgress();
                    return;
                }
            }
            case 7 -> {
                F_FastingFragment f_FastingFragment = (F_FastingFragment) target;
                int i = F_FastingFragment.DEFAULT_ZERO;
                // Kind 7 shows the exit confirmation dialog, but only while the fragment has a
                // context.
                if (f_FastingFragment.getContext() != null) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(f_FastingFragment.context);
                    View inflate = f_FastingFragment.getLayoutInflater().inflate(R.layout.f_dialog_exit, null);
                    // The fragment's button fields are replaced on every click with the views of
                    // the newly inflated dialog.
                    f_FastingFragment.btnYes = inflate.findViewById(R.id.btn_yes);
                    f_FastingFragment.btnNo = inflate.findViewById(R.id.btn_no);
                    androidx.appcompat.app.AlertDialog dialog = builder.setView(inflate).create();
                    // A transparent window background lets the layout's own shape show, and soft
                    // input mode 16 (SOFT_INPUT_ADJUST_RESIZE) resizes the window when a keyboard
                    // opens.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setSoftInputMode(16);
                    dialog.show();
                    // Listeners are attached after show: yes runs FragmentDialogClickListener kind
                    // 2 with the fragment and the dialog, and no goes through DialogButtonListener
                    // kind 1.
                    f_FastingFragment.btnYes.setOnClickListener(new FragmentDialogClickListener(2, f_FastingFragment, dialog));
                    f_FastingFragment.btnNo.setOnClickListener(new DialogButtonListener(dialog, 1));
                }
            }
            // Kinds 8 and 9 belong to the settings dialogs: kind 8 saves the entered height and
            // kind 9 closes the step distance dialog.
            case 8 -> ((HeightDialog) target).saveHeight();
            case 9 -> ((StepDistanceDialog) target).dialog.dismiss();
            case 10 -> {
                SCCalculatorFragment o = (SCCalculatorFragment) target;
                {
                    SCCalculatorFragment sCCalculatorFragment = o;
                    int i2 = SCCalculatorFragment.DEFAULT_ZERO;
                    // Kind 10 opens the weight dialog, and is skipped when FragmentUtils judges
                    // the hosting activity invalid.
                    if(FragmentUtils.isActivityInvalid(sCCalculatorFragment.getActivity())) return;
                    // The factor 2.20462262 is pounds per kilogram, so the stored weight is
                    // treated as kilograms; for example, 70 becomes about 154.32 when lbs is the
                    // selected unit.
                    double d = sCCalculatorFragment.weight;
                    // Converts to pounds when that unit is selected
                    if(sCCalculatorFragment.weightUnit.equalsIgnoreCase(sCCalculatorFragment.getString(R.string.sc_lbs)))
                        d = sCCalculatorFragment.weight * 2.20462262d;
                    // The dialog reports back through FragmentCallback kind 15 on the same
                    // fragment.
                    new WeightDialog(sCCalculatorFragment.getActivity(), d, sCCalculatorFragment.weightUnit, new FragmentCallback(15, sCCalculatorFragment)).showWeightDialog();
                    return;
                }
            }
            case 11 -> {
                SCHistoryDayFragment o = (SCHistoryDayFragment) target;
                {
                    SCHistoryDayFragment sCHistoryDayFragment = o;
                    int i2 = SCHistoryDayFragment.DEFAULT_ZERO;
                    sCHistoryDayFragment.getClass();
                    // Kind 11 opens a date picker preset to the fragment's calendar.
                    // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects,
                    // so no adjustment is needed; DatePickerListener receives the picked date.
                    DatePickerListener datePickerListener = new DatePickerListener(sCHistoryDayFragment);
                    new DatePickerDialog(sCHistoryDayFragment.getContext(), datePickerListener, sCHistoryDayFragment.calendar.get(Calendar.YEAR), sCHistoryDayFragment.calendar.get(Calendar.MONTH), sCHistoryDayFragment.calendar.get(Calendar.DAY_OF_MONTH)).show();
                    return;
                }
            }
            default -> {
                SCHomeFragment o = (SCHomeFragment) target;
                {
                    SCHomeFragment sCHomeFragment = o;
                    int i2 = SCHomeFragment.DEFAULT_ZERO;
                    // The default kind offers a choice between day and all history, with the first
                    // item preselected. No item listener is set, so the choice is acted on only
                    // when the OK button runs HistoryChoiceDialogListener.
                    if(sCHomeFragment.getContext() != null) {
                        new AlertDialog.Builder(sCHomeFragment.getContext()).setSingleChoiceItems(new String[]{sCHomeFragment.getString(R.string.sc_day), sCHomeFragment.getString(R.string.sc_all)}, 0, null).setPositiveButton(R.string.sc_ok, new HistoryChoiceDialogListener(sCHomeFragment)).show();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
