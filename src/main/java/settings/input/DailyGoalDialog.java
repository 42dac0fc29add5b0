/*
 * Validates a daily goal typed into inputField as an integer from 100 to 500000 inclusive. An
 * accepted value is stored under the daily goal key, shown in the settings fragment's
 * dailyGoalText view, and then the dialog is dismissed. saveDailyGoal reads inputField and
 * dismisses dialog, so both must be assigned before it runs; DailyGoalWeightKeyListener kind 0
 * calls it on Enter.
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

public final class DailyGoalDialog {
    public final Activity activity;
    public final SettingsCallback listener;
    public AlertDialog dialog;
    public EditText inputField;

    public DailyGoalDialog(final FragmentActivity activity, final SettingsCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void saveDailyGoal() {
        String inputString = inputField.getText().toString();
        // Empty text or exactly "0" falls through to the blank-value toast; any other text is
        // parsed, and a parse failure shows the error toast instead.
        if (!TextUtils.isEmpty(inputString) && !inputString.equalsIgnoreCase("0")
                || FragmentUtils.isUnavailable(this.activity)) {
            try {
                int inputValue = Integer.parseInt(inputString);

                // For example, 99 shows the lower-than message with 100 and 500001 the
                // greater-than message with 500000; both return with the dialog open and nothing
                // stored.
                if (inputValue < 100 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_lower_than, 100), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (inputValue > 500000 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_greater_than, 500000), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!FragmentUtils.isUnavailable(this.activity)) {
                    Type listType = GsonTypes.TYPE;
                    PrefsUtil.putInt(inputValue, this.activity, "sc_settings_name", "sc_daily_goal_key");
                }

                // The callback is not called as a method: its fragment field is read, and that
                // fragment's binding text is set directly to the saved value's digits.
                SettingsCallback dailyGoalListener = this.listener;
                if (dailyGoalListener != null) {
                    SettingsCallback settingsCallback = dailyGoalListener;
                    SCSettingsFragment sCSettingsFragment = settingsCallback.fragment;
                    sCSettingsFragment.binding.dailyGoalText.setText(String.valueOf(inputValue));
                }

                // Reached only after validation passes, so a rejected value never closes the
                // dialog.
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
