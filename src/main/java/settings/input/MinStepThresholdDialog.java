/*
 * Validates a minimum step threshold typed into inputField as an integer from 1 to 100 inclusive.
 * An accepted value is stored under the min step threshold key and its digits are written into the
 * settings fragment's minStepThresholdText view before the dialog is dismissed.
 * saveMinStepThreshold needs inputField and dialog assigned first; ValueDialogKeyListener with a
 * nonzero kind calls it on Enter. Rejected input shows a toast and keeps the dialog open.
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

import handlers.FragmentCallback;

import app.prefs.PrefsUtil;
import utils.FragmentUtils;
import types.GsonTypes;

import java.lang.reflect.Type;

public final class MinStepThresholdDialog {
    public final Activity activity;
    public final FragmentCallback listener;
    public AlertDialog dialog;
    public EditText inputField;

    public MinStepThresholdDialog(final FragmentActivity activity, final FragmentCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void saveMinStepThreshold() {
        String inputString = inputField.getText().toString();
        // Because exactly "0" goes to the blank toast, the lower-bound branch below only sees text
        // such as "00" or "-3" that parses to below 1.
        if (!TextUtils.isEmpty(inputString) && !inputString.equalsIgnoreCase("0")
                || FragmentUtils.isUnavailable(this.activity)) {
            try {
                int inputValue = Integer.parseInt(inputString);

                if (inputValue < 1 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_lower_than, 1), Toast.LENGTH_SHORT).show();
                    return;
                }
                // 101 is rejected with the message for 100; 100 itself is accepted.
                if (inputValue > 100 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_greater_than, 100), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!FragmentUtils.isUnavailable(this.activity)) {
                    Type listType = GsonTypes.TYPE;
                    PrefsUtil.putInt(inputValue, this.activity, "sc_settings_name", "sc_min_step_threshold_key");
                }

                FragmentCallback minStepThresholdListener = this.listener;
                if (minStepThresholdListener != null) {
                    FragmentCallback fragmentCallback = minStepThresholdListener;
                    // The callback's target must be an SCSettingsFragment for this cast, and its
                    // binding is updated directly rather than through a callback method.
                    SCSettingsFragment sCSettingsFragment = (SCSettingsFragment) fragmentCallback.target;
                    sCSettingsFragment.binding.minStepThresholdText.setText(String.valueOf(inputValue));
                }

                // Dismissal comes after both the preference write and the view update.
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
