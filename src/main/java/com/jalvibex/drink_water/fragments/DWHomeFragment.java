/*
 * Builds the water-tracking home screen. onCreateView looks up each required view, wraps them in a
 * FragmentHomeBinding, fills the labels from stored preferences and wires the click handlers.
 * onViewCreated seeds a default reminder schedule when none is stored and then schedules the
 * midnight alarm. refreshProgress turns the stored total and daily goal into a needle angle.
 * showBottlePopup opens a dialog of bottle sizes, and the choice made there is written back into
 * the bottle label. The fragment's own views are reached through binding, which is set only
 * between onCreateView and onDestroyView.
 */
package com.jalvibex.drink_water.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.drink_water.models.DWReminderHour;
import com.jalvibex.drink_water.receivers.DWReminderAlarmReceiver;
import com.jalvibex.drink_water.receivers.DWWaterAlarmReceiver;
import com.jalvibex.drink_water.utilities.DWNeedleRoundView;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import bindings.FragmentHomeBinding;

import callbacks.DwWaterCallback;

import clicks.ChoiceClickListener;

import dialogs.BottleClickListener;
import dialogs.BottleSelectListener;
import dialogs.DwWaterDialogChoice;

import app.diet.listeners.MultiClickListener;

import com.google.gson.Gson;

import labels.BottleLabels;

import app.drinkwater.listeners.HomeButtonListener;

import prefs.Prefs;

import app.prefs.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentUtils;

import views.ViewFinder;

public class DWHomeFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;

    public static final int ZERO = 0;

    public static final int defaultFlag = 0;

    /**
     * Non-null only from the end of a successful onCreateView until onDestroyView clears it;
     * refreshProgress and the bottle dialog callback both dereference it, so they rely on being
     * reached while the view exists.
     */
    public FragmentHomeBinding binding;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without a context nothing is read or scheduled, and seeding is skipped for this view.
        if (getContext() != null) {
            List<DWReminderHour> reminderHours = Prefs.getReminderHours(getContext());
            // A null or empty stored list counts as having no schedule; any non-empty list, even
            // one with every hour disabled, is left untouched and nothing is rescheduled here.
            if (reminderHours == null || reminderHours.size() <= 0) {
                List<DWReminderHour> defaultHours = new ArrayList<>();
                // Makes one entry per hour of the day, each at minute 0, so the stored list always
                // has 24 items.
                for (int i = 0; i < 24; i++) {
                    // Hours 9 through 21 inclusive, 13 in all, are enabled and each is scheduled
                    // as it is created; hours 0 to 8 and 22 to 23, 11 in all, are stored disabled
                    // and not scheduled.
                    if (i > 8 && i < 22) {
                        DWReminderHour hour = new DWReminderHour(i, 0, true);
                        defaultHours.add(hour);
                        DWReminderAlarmReceiver.scheduleReminder(getContext(), hour);
                    } else {
                        defaultHours.add(new DWReminderHour(i, 0, false));
                    }
                }
                Context context = getContext();
                ArrayList<DWReminderHour> hoursToSave = new ArrayList<>(defaultHours);
                if (context != null) {
                    // The list is stored as a Gson JSON string in the dw_settings_name preferences
                    // under dw_reminder_hour_key.
                    PrefsUtil.putString(context, "dw_settings_name", "dw_reminder_hour_key",
                            new Gson().toJson(hoursToSave));
                }
            }
        }

        if (getContext() != null) {
            // Runs on every view creation, not only when defaults were seeded, so the midnight
            // alarm is requested each time the home screen is shown with a context.
            DWWaterAlarmReceiver.scheduleMidnightAlarm(getContext());
        }
    }

    /**
     * Maps the stored total to a needle angle as total / goal * 360, truncated to int. For
     * example, 1000 of a 2000 goal gives 0.5 * 360 = 180 degrees, and 3000 of 2000 gives 540
     * because nothing caps the ratio.
     */
    public final void refreshProgress() {
        if (getContext() == null) {
            return;
        }
        int dailyGoal = Prefs.getDailyGoal(getContext());
        // A zero goal returns before the division; otherwise the float division would give
        // infinity and the int cast would saturate to Integer.MAX_VALUE.
        if (dailyGoal == 0) {
            return;
        }
        int totalWater = PrefsUtil.getInt(0, getContext(), "dw_settings_name", "dw_total_water_key");
        // A zero total also returns early, so this call leaves the needle at whatever degree it
        // already shows.
        if (totalWater == 0) {
            return;
        }
        binding.needleRoundView.setDegree((int) (totalWater * 1.0f / dailyGoal * 360.0f));
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.dw_fragment_home, container, false);
        // id always holds the ID of the view currently being looked up, so a failed lookup falls
        // out of the nested ifs with id naming that view for the exception below; for instance, a
        // missing imgBg leaves id at R.id.imgBg.
        int id = R.id.bottleLayout;
        LinearLayout bottleLayout = ViewFinder.find(view, R.id.bottleLayout);
        if (bottleLayout != null) {
            id = R.id.btnReminder;
            Button btnReminder = ViewFinder.find(view, R.id.btnReminder);
            if (btnReminder != null) {
                id = R.id.historyLayout;
                LinearLayout historyLayout = ViewFinder.find(view, R.id.historyLayout);
                if (historyLayout != null) {
                    id = R.id.imgAddWater;
                    ImageView imgAddWater = ViewFinder.find(view, R.id.imgAddWater);
                    if (imgAddWater != null) {
                        id = R.id.imgBg;
                        ImageView imgBg = ViewFinder.find(view, R.id.imgBg);
                        if (imgBg != null) {
                            id = R.id.imgCircle;
                            ImageView imgCircle = ViewFinder.find(view, R.id.imgCircle);
                            if (imgCircle != null) {
                                id = R.id.needleRoundView;
                                DWNeedleRoundView needleRoundView = ViewFinder.find(view, R.id.needleRoundView);
                                if (needleRoundView != null) {
                                    id = R.id.settingsLayout;
                                    LinearLayout settingsLayout = ViewFinder.find(view, R.id.settingsLayout);
                                    if (settingsLayout != null) {
                                        id = R.id.txtGoalWater;
                                        TextView txtGoalWater = ViewFinder.find(view, R.id.txtGoalWater);
                                        if (txtGoalWater != null) {
                                            id = R.id.txtUnit;
                                            TextView txtUnit = ViewFinder.find(view, R.id.txtUnit);
                                            if (txtUnit != null) {
                                                id = R.id.txtValue;
                                                TextView txtValue = ViewFinder.find(view, R.id.txtValue);
                                                if (txtValue != null) {
                                                    id = R.id.txtWaterType;
                                                    TextView txtWaterType = ViewFinder.find(view, R.id.txtWaterType);
                                                    if (txtWaterType != null) {
                                                        id = R.id.txtWaterTypeUnit;
                                                        TextView txtWaterTypeUnit = ViewFinder.find(view, R.id.txtWaterTypeUnit);
                                                        if (txtWaterTypeUnit != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // root element must be a LinearLayout or this cast
                                                            // throws.
                                                            binding = new FragmentHomeBinding((LinearLayout) view,
                                                                    bottleLayout,
                                                                    btnReminder,
                                                                    historyLayout,
                                                                    imgAddWater,
                                                                    needleRoundView,
                                                                    settingsLayout,
                                                                    txtGoalWater,
                                                                    txtUnit,
                                                                    txtValue,
                                                                    txtWaterType,
                                                                    txtWaterTypeUnit);
                                                            // The needle view is disabled, and here its angle is
                                                            // set only through refreshProgress.
                                                            needleRoundView.setEnabled(false);
                                                            // The listener ignores the degree it receives and
                                                            // recomputes the angle from the stored total and
                                                            // goal.
                                                            binding.needleRoundView.setDwNeedleChangedListener(degree -> refreshProgress());
                                                            // Draws the needle once at creation, before any
                                                            // change event arrives.
                                                            refreshProgress();
                                                            if (getContext() != null) {
                                                                String bottleType = Prefs.getBottleType(getContext());
                                                                int bottleIndex;
                                                                // The constants sit on the left, so a null bottle
                                                                // type matches none of them and reaches the final
                                                                // else; matching ignores case, so "custom" also
                                                                // gives 6.
                                                                if ("_100".equalsIgnoreCase(bottleType)) {
                                                                    bottleIndex = 1;
                                                                } else if ("_200".equalsIgnoreCase(bottleType)) {
                                                                    bottleIndex = 2;
                                                                } else if ("_300".equalsIgnoreCase(bottleType)) {
                                                                    bottleIndex = 3;
                                                                } else if ("_400".equalsIgnoreCase(bottleType)) {
                                                                    bottleIndex = 4;
                                                                } else if ("_500".equalsIgnoreCase(bottleType)) {
                                                                    bottleIndex = 5;
                                                                } else if ("CUSTOM".equalsIgnoreCase(bottleType)) {
                                                                    bottleIndex = 6;
                                                                } else {
                                                                    // Unknown types fall back to the 400 bottle
                                                                    bottleIndex = 4;
                                                                }
                                                                // The bottle dialog callback later overwrites this
                                                                // label through the same BottleLabels.getLabel call,
                                                                // using the position it receives.
                                                                binding.txtWaterType.setText(BottleLabels.getLabel(getContext(), bottleIndex));
                                                                binding.txtWaterTypeUnit.setText(Prefs.getUnit(getContext()) + "");
                                                                binding.txtUnit.setText(Prefs.getUnit(getContext()) + "");
                                                                binding.txtGoalWater.setText(Prefs.getDailyGoal(getContext()) + "");
                                                                // Concatenating with "" turns the int into text;
                                                                // passing the bare int to setText would treat it as
                                                                // a string resource ID.
                                                                binding.txtValue.setText(PrefsUtil.getInt(0, getContext(), "dw_settings_name",
                                                                        "dw_total_water_key") + "");
                                                            }

                                                            // The bottle row and the reminder button share
                                                            // HomeButtonListener and are told apart by the int 0
                                                            // or 1; every handler here receives the fragment
                                                            // itself.
                                                            binding.bottleLayout.setOnClickListener(new HomeButtonListener(DWHomeFragment.this, 0));
                                                            binding.imgAddWater.setOnClickListener(new ActionClickListener(6, DWHomeFragment.this));
                                                            binding.historyLayout.setOnClickListener(new ClickActionListener(9, DWHomeFragment.this));
                                                            binding.settingsLayout.setOnClickListener(new DispatchClickListener(8, DWHomeFragment.this));
                                                            binding.btnReminder.setOnClickListener(new HomeButtonListener(DWHomeFragment.this, 1));
                                                            // Reaching this return means every lookup succeeded;
                                                            // any failed lookup leaves the nested ifs and throws
                                                            // below.
                                                            return (LinearLayout) view;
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
        // getResourceName turns the failed ID into its full package:type/name form for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed; binding stays null until the next
        // onCreateView.
        binding = null;
    }

    /** Goes on from the bottle-info popup to the bottle popup. */
    public final void refreshView() {
        showBottlePopup();
    }

    /**
     * Builds a DwWaterDialogChoice whose callback relabels the bottle type, then shows a popup of
     * six bottle rows; each row's listener receives that choice object and the dialog.
     */
    public final void showBottlePopup() {
        // Returns without showing a popup when FragmentUtils reports the activity as invalid.
        if (FragmentUtils.isInvalid(getActivity())) {
            return;
        }
        FragmentActivity activity = getActivity();
        DwWaterDialogChoice dialogChoice = new DwWaterDialogChoice(activity, new DwWaterCallback() {
            @Override
            public void onSelected(int position) {
                // The callback can run after the fragment detaches, so the label is updated only
                // while a context is still available.
                if (getContext() != null) {
                    binding.txtWaterType.setText(BottleLabels.getLabel(getContext(), position));
                }
            }
        });
        // The activity is checked again after the choice object is created and before any dialog
        // is built.
        if (!FragmentUtils.isInvalid(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            // Inflated with a null parent because setView hands the view to the dialog, which
            // supplies its own window.
            View popupView = activity.getLayoutInflater().inflate(R.layout.dw_popup_bottle, null);
            builder.setView(popupView);
            AlertDialog alertDialog = builder.create();
            if (alertDialog.getWindow() != null) {
                // A transparent window background lets the popup layout's own shape and colours
                // show instead of the theme's dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            alertDialog.show();
            if (alertDialog.getWindow() != null) {
                // Sizing is applied after show(), because window layout parameters set before
                // showing can be replaced when the dialog is shown.
                alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            TextView txtUnit1 = popupView.findViewById(R.id.txtUnit1);
            TextView txtUnit2 = popupView.findViewById(R.id.txtUnit2);
            TextView txtUnit3 = popupView.findViewById(R.id.txtUnit3);
            TextView txtUnit4 = popupView.findViewById(R.id.txtUnit4);
            TextView txtUnit5 = popupView.findViewById(R.id.txtUnit5);
            // All five size labels show the same stored unit text.
            String unit = Prefs.getUnit(activity);
            txtUnit1.setText(unit);
            txtUnit2.setText(unit);
            txtUnit3.setText(unit);
            txtUnit4.setText(unit);
            txtUnit5.setText(unit);
            // The 100 and 500 rows share BottleClickListener, and the 200 and custom rows share
            // BottleSelectListener; each pair is told apart by 0 or 1. The 300 and 400 rows use
            // their own listener types with 2 and 3.
            popupView.findViewById(R.id.bottle100Layout)
                    .setOnClickListener(new BottleClickListener(dialogChoice, alertDialog, 0));
            popupView.findViewById(R.id.bottle200Layout)
                    .setOnClickListener(new BottleSelectListener(dialogChoice, alertDialog, 0));
            popupView.findViewById(R.id.bottle300Layout)
                    .setOnClickListener(new MultiClickListener(2, dialogChoice, alertDialog));
            popupView.findViewById(R.id.bottle400Layout)
                    .setOnClickListener(new ChoiceClickListener(3, dialogChoice, alertDialog));
            popupView.findViewById(R.id.bottle500Layout)
                    .setOnClickListener(new BottleClickListener(dialogChoice, alertDialog, 1));
            popupView.findViewById(R.id.bottleCustomLayout)
                    .setOnClickListener(new BottleSelectListener(dialogChoice, alertDialog, 1));
        }
    }
}
