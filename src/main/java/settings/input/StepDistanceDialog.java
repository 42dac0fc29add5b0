/*
 * Validates a step distance typed into valueInput as an integer from 10 to 200 inclusive. An
 * accepted value is stored under the step distance key, shown with the centimetre unit in the
 * settings fragment's stepDistanceText, and then the dialog is dismissed. saveStepDistance needs
 * valueInput and dialog assigned before it runs; StepDistanceDialogKeyListener calls it on Enter.
 * Empty, "0", unparseable or out-of-range text shows a toast and leaves the dialog open.
 */
package settings.input;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import steps.SettingsCallback;

import app.prefs.PrefsUtil;
import utils.FragmentUtils;
import types.GsonTypes;

import java.lang.reflect.Type;

public final class StepDistanceDialog {
    public final Activity activity;
    public final SettingsCallback listener;
    public AlertDialog dialog;
    public EditText valueInput;

    public StepDistanceDialog(final FragmentActivity activity, final SettingsCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void saveStepDistance() {
        String inputString = valueInput.getText().toString();
        // A non-numeric string such as "1a" passes this check, then throws in parseInt, and the
        // catch reports it with an error toast.
        if (!TextUtils.isEmpty(inputString) && !inputString.equalsIgnoreCase("0")
                || FragmentUtils.isUnavailable(this.activity)) {
            try {
                int inputValue = Integer.parseInt(inputString);

                // For example, 9 shows the lower-than message with 10 and 201 the greater-than
                // message with 200; both return before the preference write.
                if (inputValue < 10 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_lower_than, 10), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (inputValue > 200 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_greater_than, 200), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!FragmentUtils.isUnavailable(this.activity)) {
                    Type listType = GsonTypes.TYPE;
                    PrefsUtil.putInt(inputValue, this.activity, "sc_settings_name", "sc_step_distance_key");
                }

                SettingsCallback stepDistanceListener = this.listener;
                if (stepDistanceListener != null) {
                    // The settings fragment comes from the callback's fragment field; with 75 the
                    // text becomes 75, a space and the sc_cm string.
                    SCSettingsFragment sCSettingsFragment = stepDistanceListener.fragment;
                    sCSettingsFragment.binding.stepDistanceText.setText(inputValue + " " + sCSettingsFragment.getString(R.string.sc_cm));
                }

                dialog.dismiss();

            } catch (Exception e) {
                if (!FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, R.string.sc_an_error_occurred_while_getting_value, Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }
        Toast.makeText(this.activity, R.string.sc_value_can_not_be_blank, Toast.LENGTH_SHORT).show();
    }
}
