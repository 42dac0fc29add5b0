/*
 * Click handler on the step settings screen that opens one of two number dialogs, picked by kind:
 * kind 0 edits the daily step goal, and every other kind edits height. Each branch builds a helper
 * object with a listener bound to the fragment, inflates its layout into an AlertDialog stored on
 * that helper and shows it. It then fills in the range label, the input filter, the saved value
 * and the key and click listeners. The helper's dialog and inputField are assigned here, and the
 * listeners given that helper reach them through it.
 */
package app.steps.listeners;

import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;
import app.prefs.DigitRangeFilter;
import app.prefs.PrefsUtil;

import lambdas.Consumer;

import settings.input.DailyGoalDialog;
import settings.input.DailyGoalWeightKeyListener;
import settings.input.HeightDialog;
import settings.input.HeightDialogKeyListener;

import types.GsonTypes;

import utils.FragmentUtils;

import java.lang.reflect.Type;

public final class SettingsDailyGoalListener implements View.OnClickListener {
    public final int kind;
    public final SCSettingsFragment fragment;

    public SettingsDailyGoalListener(SCSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SCSettingsFragment settingsFragment = this.fragment;
                int flag = SCSettingsFragment.DEFAULT_ZERO;
                // When isActivityGone reports the activity gone, the click does nothing.
                boolean isContextDead = FragmentUtils.isActivityGone(settingsFragment.getActivity());
                if (!isContextDead) {
                    FragmentActivity activity = settingsFragment.getActivity();
                    // The helper gets a listener bound to this fragment; its dialog and inputField
                    // stay unset until assigned below.
                    DailyGoalDialog goalDialog = new DailyGoalDialog(activity, new DailyGoalChangeListener(settingsFragment));

                    if (!FragmentUtils.isActivityGone(activity)) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        View customView = activity.getLayoutInflater().inflate(R.layout.sc_popup_daily_goal, null);
                        dialogBuilder.setView(customView);

                        // Kept on the helper so the listeners created below, which wrap the same
                        // helper, can reach the dialog.
                        goalDialog.dialog = dialogBuilder.create();

                        if (goalDialog.dialog.getWindow() != null) {
                            // A zero ARGB color is fully transparent, so only the inflated
                            // layout's own background shows.
                            goalDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        }

                        // Shown before the views are filled; they already exist because customView
                        // was inflated above.
                        goalDialog.dialog.show();
                        TextView rangeText = (TextView) customView.findViewById(R.id.txtMinMax);
                        // The "(100-500000)" text matches the filter bounds below; change both
                        // together.
                        String rangeLabel = "(100-500000) " + activity.getString(R.string.sc_steps);
                        rangeText.setText((CharSequence) rangeLabel);
                        goalDialog.inputField = (EditText) customView.findViewById(R.id.txtValue);
                        // DigitRangeFilter is built with 100 and 500000 as its bounds.
                        InputFilter[] filterArray = new InputFilter[]{new DigitRangeFilter(100, 500000)};
                        goalDialog.inputField.setFilters(filterArray);
                        EditText valueField = goalDialog.inputField;
                        Type valueType = GsonTypes.valueType;
                        // 10000 is used when nothing is saved under sc_daily_goal_key in
                        // sc_settings_name; a saved 8000 shows as "8000".
                        int dailyGoal = PrefsUtil.getInt(10000, activity, "sc_settings_name", "sc_daily_goal_key");
                        valueField.setText((CharSequence) ("" + dailyGoal));
                        // Focus goes to the input so the goal can be typed straight away.
                        goalDialog.inputField.requestFocus();
                        // The key listener, the OK button and the root layout click all get
                        // listeners that wrap the same goal helper.
                        goalDialog.inputField.setOnKeyListener(new DailyGoalWeightKeyListener(0, goalDialog));
                        customView.findViewById(R.id.btnOk).setOnClickListener(new ClickActionListener(14, goalDialog));
                        customView.findViewById(R.id.rootLayout).setOnClickListener(new DispatchClickListener(13, goalDialog));
                    }
                }
                break;
            // Height branch: the same steps with the height layout, a Consumer bound to the
            // fragment and a 50 to 300 cm range.
            default:
                settingsFragment = this.fragment;
                flag = SCSettingsFragment.DEFAULT_ZERO;
                isContextDead = FragmentUtils.isActivityGone(settingsFragment.getActivity());
               if (!isContextDead) {
                    FragmentActivity context = settingsFragment.getActivity();
                    HeightDialog dialog = new HeightDialog(context, new Consumer(11, settingsFragment));

                    if (!FragmentUtils.isActivityGone(context)) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                        View customView = context.getLayoutInflater().inflate(R.layout.sc_popup_height, null);
                        dialogBuilder.setView(customView);

                        // Stored on the height helper for the same reason as the goal dialog
                        // above, since the listeners below wrap that helper.
                        dialog.dialog = dialogBuilder.create();
                        if (dialog.dialog.getWindow() != null) {
                            // Same transparent window background as the goal dialog.
                            dialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        }

                        dialog.dialog.show();
                        TextView rangeText = (TextView) customView.findViewById(R.id.txtMinMax);
                        // The "(50-300)" text matches the filter bounds on the following lines.
                        String rangeLabel = "(50-300) " + context.getString(R.string.sc_cm);
                        rangeText.setText((CharSequence) rangeLabel);
                        dialog.inputField = (EditText) customView.findViewById(R.id.txtValue);
                        InputFilter[] filterArray = new InputFilter[]{new DigitRangeFilter(50, 300)};
                        dialog.inputField.setFilters(filterArray);
                        EditText valueField = dialog.inputField;
                        Type valueType = GsonTypes.valueType;
                        // 170 is used when nothing is saved under sc_height_key in
                        // sc_settings_name.
                        int height = PrefsUtil.getInt(170, context, "sc_settings_name", "sc_height_key");
                        valueField.setText((CharSequence) ("" + height));
                        dialog.inputField.requestFocus();
                        // Key handling, the OK button and the root layout click each get a
                        // listener that wraps this height helper.
                        dialog.inputField.setOnKeyListener(new HeightDialogKeyListener(dialog));
                        customView.findViewById(R.id.btnOk).setOnClickListener(new ActionClickListener(8, dialog));
                        customView.findViewById(R.id.rootLayout).setOnClickListener(new ClickActionListener(15, dialog));
                    }
                }
        }

    }
}
