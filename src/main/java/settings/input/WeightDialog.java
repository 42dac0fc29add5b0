/*
 * Shows a popup for editing a weight and passes an accepted value from 20 to 200 inclusive to a
 * WeightCallback. showWeightDialog builds the dialog, labels the range with the unit given at
 * construction and pre-fills the field from the constructor's value with two decimals. It also
 * wires Enter (DailyGoalWeightKeyListener kind 1) and two click listeners that hold this instance.
 * saveWeight parses the text as a float and writes no preference itself; it only calls
 * onWeightChanged. The dialog is dismissed only after a value is accepted.
 */
package settings.input;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.velviza.fasting.kozalakug.R;

import callbacks.WeightCallback;
import app.listeners.DispatchClickListener;
import app.listeners.ClickActionListener;
import utils.FragmentUtils;

import java.util.Locale;

public final class WeightDialog {
    public final Activity activity;
    public final WeightCallback listener;
    /**
     * The initial weight shown in the field; saveWeight does not change it.
     */
    public final double value;
    public final String unit;
    public EditText inputField;
    public AlertDialog dialog;

    public WeightDialog(final FragmentActivity activity, double value, String unit, final WeightCallback onWeightSetListener) {
        this.activity = activity;
        this.value = value;
        this.unit = unit;
        this.listener = onWeightSetListener;
    }

    public final void showWeightDialog() {
        // With the activity unavailable nothing is built, leaving dialog and inputField null.
        if (FragmentUtils.isUnavailable(activity)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.sc_popup_weight, null);
        builder.setView(dialogView);
        dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();

        TextView txtMinMaxUnit = dialogView.findViewById(R.id.txtMinMaxUnit);
        // The range label is fixed text plus the unit; for example, a unit of kg gives "(20-200)
        // kg".
        txtMinMaxUnit.setText("(20-200) " + unit);

        EditText txtValue = dialogView.findViewById(R.id.txtValue);
        inputField = txtValue;
        // Locale.ENGLISH keeps a dot as the decimal separator, so Float.parseFloat in saveWeight
        // can read the pre-filled text back; 72.5 appears as 72.50 and 72.456 as 72.46.
        inputField.setText(String.format(Locale.ENGLISH, "%.2f", value));
        inputField.requestFocus();

        // Kind 1 makes DailyGoalWeightKeyListener cast its target to WeightDialog and call
        // saveWeight on Enter.
        inputField.setOnKeyListener(new DailyGoalWeightKeyListener(1, this));

        dialogView.findViewById(R.id.btnOk).setOnClickListener(new ClickActionListener(16, this));
        dialogView.findViewById(R.id.rootLayout).setOnClickListener(new DispatchClickListener(15, this));
    }

    public final void saveWeight() {
        String inputString = inputField.getText().toString();
        if (!TextUtils.isEmpty(inputString) && !inputString.equalsIgnoreCase("0")
                || FragmentUtils.isUnavailable(this.activity)) {
            try {
                // Float parsing accepts decimals such as 72.5, while text like "72,5" throws and
                // ends in the error toast.
                float inputValue = Float.parseFloat(inputString);

                // Bounds are inclusive floats: 19.99 shows the lower-than message with 20, 200.01
                // the greater-than message with 200, and 20.0 or 200.0 pass. Only the toast is
                // skipped when the activity is unavailable; the return still happens.
                if (inputValue < 20.0f) {
                    if (!FragmentUtils.isUnavailable(this.activity)) Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_lower_than, 20), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (inputValue > 200.0f) {
                    if (!FragmentUtils.isUnavailable(this.activity)) Toast.makeText(this.activity, this.activity.getString(R.string.sc_value_can_not_be_greater_than, 200), Toast.LENGTH_SHORT).show();
                    return;
                }

                WeightCallback weightListener = this.listener;
                if (weightListener != null) {
                    // The float goes to the callback unrounded, so 72.456 is passed as typed
                    // rather than as the two-decimal text shown at first.
                    weightListener.onWeightChanged(inputValue);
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
