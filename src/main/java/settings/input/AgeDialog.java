/*
 * Shows a popup for entering an age, checks it against the inclusive range 5 to 150, stores it
 * through PrefsUtil under the age key and reports it to an AgeCallback. showAgeDialog builds and
 * shows the dialog and fills the EditText with the stored value. It also wires Enter on that field
 * (through ValueDialogKeyListener kind 0), the OK button and the root layout to listener objects
 * that hold this instance. saveAge reads inputField, so showAgeDialog must run first. Rejected
 * input leaves the dialog open, and it is dismissed only after a value is accepted.
 */
package settings.input;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.velviza.fasting.kozalakug.R;

import callbacks.AgeCallback;
import app.listeners.ClickActionListener;
import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.prefs.DigitRangeFilter;
import app.prefs.PrefsUtil;
import utils.FragmentUtils;
import types.GsonTypes;

import java.lang.reflect.Type;

public final class AgeDialog {
    public final Activity activity;
    public final AgeCallback listener;
    /**
     * Assigned by showAgeDialog; saveAge dismisses it only after the value passes every check.
     */
    public AlertDialog dialog;
    public EditText inputField;

    public AgeDialog(final FragmentActivity activity, final AgeCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void showAgeDialog() {
        // With the activity unavailable nothing is built, so dialog and inputField stay null.
        if (FragmentUtils.isUnavailable(activity)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.sc_popup_age, null);
        builder.setView(dialogView);
        dialog = builder.create();
        // The window can be null; when present, its background is made transparent so only the
        // inflated layout's own background shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();

        TextView txtMinMax = dialogView.findViewById(R.id.txtMinMax);
        txtMinMax.setText("(5-150)");

        EditText txtValue = dialogView.findViewById(R.id.txtValue);
        inputField = txtValue;
        // The filter gets the same 5 and 150 bounds that txtMinMax displays and saveAge enforces.
        inputField.setFilters(new InputFilter[]{new DigitRangeFilter(5, 150)});
        TextView textView = inputField;
        Type listType = GsonTypes.TYPE;
        // The int read for the age key becomes the field's starting text as plain digits through
        // String.valueOf.
        Object obj = PrefsUtil.getInt(40, activity, "sc_settings_name", "sc_age_key");
        textView.setText(String.valueOf(obj));
        inputField.requestFocus();

        // On Enter, ValueDialogKeyListener with kind 0 casts its target back to AgeDialog and
        // calls saveAge.
        inputField.setOnKeyListener(new ValueDialogKeyListener(0, this));

        dialogView.findViewById(R.id.btnOk).setOnClickListener(new DispatchClickListener(12, this));
        dialogView.findViewById(R.id.rootLayout).setOnClickListener(new ActionClickListener2(8, this));
    }

    public final void saveAge() {
        String inputString = inputField.getText().toString();
        // Empty text or exactly "0" goes to the blank-value toast at the end; "00" passes this
        // check, parses to 0 and is rejected by the lower bound instead. When the activity is
        // unavailable the block is entered whatever the text is, and an empty string then throws
        // in parseInt and reaches the catch, which shows nothing.
        if (!TextUtils.isEmpty(inputString) && !inputString.equalsIgnoreCase("0")
                || FragmentUtils.isUnavailable(activity)) {
            try {
                // A non-numeric or out-of-int-range string throws NumberFormatException here; the
                // catch shows an error toast and leaves the dialog open.
                int inputValue = Integer.parseInt(inputString);

                // Bounds are inclusive: 5 and 150 pass, while 4 shows the lower-than message with
                // 5 and returns before anything is stored.
                if (inputValue < 5 && !FragmentUtils.isUnavailable(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.sc_value_can_not_be_lower_than, 5), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (inputValue > 150 && !FragmentUtils.isUnavailable(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.sc_value_can_not_be_greater_than, 150), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!FragmentUtils.isUnavailable(activity)) {
                    Type listType = GsonTypes.TYPE;
                    // The value is stored before the callback runs, so the listener is notified
                    // after the new age is already written.
                    PrefsUtil.putInt(inputValue, activity, "sc_settings_name", "sc_age_key");
                }

                AgeCallback ageListener = this.listener;
                if (ageListener != null) {
                    ageListener.onAgeChanged(inputValue);
                }

                dialog.dismiss();

            } catch (Exception e) {
                if (!FragmentUtils.isUnavailable(activity)) {
                    Toast.makeText(activity, R.string.sc_an_error_occurred_while_getting_value, Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }
        Toast.makeText(activity, R.string.sc_value_can_not_be_blank, Toast.LENGTH_SHORT).show();
    }
}
