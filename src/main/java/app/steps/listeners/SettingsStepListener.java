/*
 * Click handler on the step settings screen: kind 0 opens the minimum step threshold dialog, and
 * every other kind opens the age dialog. The threshold branch builds its dialog here in the same
 * order as the goal and height dialogs: helper object, inflated layout, transparent window, then
 * range label, filter, saved value and listeners. The age branch leaves all of that to
 * AgeDialog.showAgeDialog. Neither branch does anything once the activity is gone.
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

import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.prefs.DigitRangeFilter;
import app.prefs.PrefsUtil;

import callbacks.DelegateCallback;

import lambdas.AgeDisplayCallback;

import settings.input.AgeDialog;
import settings.input.MinStepThresholdDialog;
import settings.input.ValueDialogKeyListener;

import types.GsonTypes;

import utils.FragmentUtils;

import java.lang.reflect.Type;

public final class SettingsStepListener implements View.OnClickListener {
    public final int kind;
    public final SCSettingsFragment fragment;

    public SettingsStepListener(SCSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SCSettingsFragment settingsFragment = this.fragment;

                int flag = SCSettingsFragment.DEFAULT_ZERO;

                boolean isContextDead = FragmentUtils.isActivityGone(settingsFragment.getActivity());
                if (!isContextDead) {
                    FragmentActivity activity = settingsFragment.getActivity();
                    // The helper is created first with a DelegateCallback bound to this fragment;
                    // its dialog and inputField are only assigned further down.
                    MinStepThresholdDialog thresholdDialog = new MinStepThresholdDialog(activity, new DelegateCallback(16, settingsFragment));

                    if (!FragmentUtils.isActivityGone(activity)) {

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        View customView = activity.getLayoutInflater().inflate(R.layout.sc_popup_min_step_threshold, null);

                        dialogBuilder.setView(customView);
                        // Kept on the helper so the key and click listeners set below, which wrap
                        // the same helper, can reach it.
                        thresholdDialog.dialog = dialogBuilder.create();
                        if (thresholdDialog.dialog.getWindow() != null) {
                            // A zero ARGB color is fully transparent, leaving only the layout's
                            // own background visible.
                            thresholdDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        }

                        // Shown before the views are filled; they already exist because customView
                        // was inflated above.
                        thresholdDialog.dialog.show();
                        TextView rangeText = (TextView) customView.findViewById(R.id.txtMinMax);
                        // The "(1-100)" text must match the DigitRangeFilter bounds on the next
                        // lines.
                        String rangeLabel = "(1-100) " + activity.getString(R.string.sc_steps);
                        rangeText.setText((CharSequence) rangeLabel);

                        thresholdDialog.inputField = (EditText) customView.findViewById(R.id.txtValue);
                        // DigitRangeFilter is built with 1 and 100 as its bounds.
                        InputFilter[] filterArray = new InputFilter[]{new DigitRangeFilter(1, 100)};
                        thresholdDialog.inputField.setFilters(filterArray);
                        EditText valueField = thresholdDialog.inputField;

                        Type valueType = GsonTypes.valueType;
                        // 5 is used when nothing is saved under sc_min_step_threshold_key in
                        // sc_settings_name, and it shows as "5".
                        int minThreshold = PrefsUtil.getInt(5, activity, "sc_settings_name", "sc_min_step_threshold_key");
                        valueField.setText((CharSequence) ("" + minThreshold));
                        // Focus goes to the input so the threshold can be typed straight away.
                        thresholdDialog.inputField.requestFocus();
                        // Key handling, the OK button and the root layout click each get a
                        // listener that wraps this same threshold helper.
                        thresholdDialog.inputField.setOnKeyListener(new ValueDialogKeyListener(1, thresholdDialog));
                        customView.findViewById(R.id.btnOk).setOnClickListener(new DispatchClickListener(14, thresholdDialog));
                        customView.findViewById(R.id.rootLayout).setOnClickListener(new ActionClickListener2(10, thresholdDialog));
                    }
                }
                break;
            default:
                settingsFragment = this.fragment;
                flag = SCSettingsFragment.DEFAULT_ZERO;
                isContextDead = FragmentUtils.isActivityGone(settingsFragment.getActivity());
                if (!isContextDead) {
                    // AgeDialog builds and shows its own dialog; the AgeDisplayCallback given to
                    // it is bound to this fragment.
                    new AgeDialog(settingsFragment.getActivity(), new AgeDisplayCallback(16, settingsFragment)).showAgeDialog();
                }
        }
    }
}
