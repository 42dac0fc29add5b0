/*
 * Validates a height typed into inputField as an integer from 50 to 300 inclusive. An accepted
 * value is stored under the height key, written with the centimetre unit string into the settings
 * fragment's heightText, and then the dialog is dismissed. saveHeight uses both inputField and
 * dialog, so they must be set before the call; HeightDialogKeyListener calls it on Enter. Empty,
 * unparseable or out-of-range input shows a toast and leaves the dialog open.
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

import lambdas.Consumer;

import app.prefs.PrefsUtil;
import utils.FragmentUtils;
import types.GsonTypes;

import java.lang.reflect.Type;

public final class HeightDialog {
    public final Activity activity;
    public final Consumer listener;
    public AlertDialog dialog;
    public EditText inputField;

    public HeightDialog(final FragmentActivity activity, final Consumer listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void saveHeight() {
        String inputString = inputField.getText().toString();
        // Exactly "0" counts as blank here; "00" instead parses to 0 and fails the lower bound.
        if (!TextUtils.isEmpty(inputString) && !inputString.equalsIgnoreCase("0")
                || FragmentUtils.isUnavailable(this.activity)) {
            try {
                int inputValue = Integer.parseInt(inputString);

                // For example, 49 is rejected with the message for 50, while 50 and 300 themselves
                // pass.
                if (inputValue < 50 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_lower_than, 50), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (inputValue > 300 && !FragmentUtils.isUnavailable(this.activity)) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_greater_than, 300), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!FragmentUtils.isUnavailable(this.activity)) {
                    Type listType = GsonTypes.TYPE;
                    PrefsUtil.putInt(inputValue, this.activity, "sc_settings_name", "sc_height_key");
                }

                Consumer heightListener = this.listener;
                if (heightListener != null) {
                    Consumer consumer = heightListener;
                    // The Consumer's target is cast to SCSettingsFragment, so it must hold that
                    // fragment; with 175 the view shows 175, a space and the sc_cm string.
                    SCSettingsFragment sCSettingsFragment = (SCSettingsFragment) consumer.target;
                    sCSettingsFragment.binding.heightText.setText(inputValue + " " + sCSettingsFragment.getString(R.string.sc_cm));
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
