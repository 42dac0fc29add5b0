/*
 * Handles two rows of the bottle popup. Kind 0 selects index 2 at once. Any other kind opens a
 * second dialog with a numeric field, filled in from the stored custom size (200 if none is
 * stored), and selects index 6 only after a positive size is entered and saved. Selecting saves
 * the index, notifies the popup's callback if set and closes the popup.
 */
package dialogs;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velviza.fasting.kozalakug.R;

import app.prefs.PrefsUtil;
import prefs.Prefs;
import utils.FragmentUtils;

/**
 * Rows of the bottle popup: kind 0 is the 200 bottle (index 2); kind 1 is the custom bottle (index
 * 6), whose size is asked for first.
 */
public final class BottleSelectListener implements View.OnClickListener {
    public final DwWaterDialogChoice choice;
    public final AlertDialog dialog;
    public final int kind;

    public BottleSelectListener(DwWaterDialogChoice choice, AlertDialog dialog, int kind) {
        this.choice = choice;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            select(2);
            return;
        }
        // No size dialog is built for an activity that is already gone.
        if (FragmentUtils.isActivityGone(choice.activity)) {
            return;
        }
        EditText sizeInput = new EditText(choice.activity);
        sizeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Four digits cap the size at 9999, which keeps Integer.parseInt from overflowing. The
        // plain number input type allows no sign, so negative entries cannot be typed.
        sizeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        sizeInput.setText("" + PrefsUtil.getInt(200, choice.activity, "dw_settings_name", "dw_water_size_key"));
        // Cancel closes only the size dialog; the bottle popup stays open and the selection is
        // unchanged.
        new AlertDialog.Builder(choice.activity)
                .setTitle(choice.activity.getString(R.string.dw_custom_bottle_size, Prefs.getUnit(choice.activity)))
                .setView(sizeInput)
                .setPositiveButton(android.R.string.ok, (sizeDialog, which) -> {
                    String text = sizeInput.getText().toString();
                    // A blank or zero size leaves the bottle as it was.
                    if (TextUtils.isEmpty(text) || Integer.parseInt(text) <= 0) {
                        return;
                    }
                    // The size is stored before select so that anyone reading it in onSelected(6)
                    // sees the new value.
                    PrefsUtil.putInt(Integer.parseInt(text), choice.activity, "dw_settings_name", "dw_water_size_key");
                    select(6);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Both kinds finish here: the index is saved first, then the callback is told, then the popup
     * is dismissed.
     */
    private void select(int index) {
        Prefs.saveSelection(choice.activity, index);
        if (choice.callback != null) {
            choice.callback.onSelected(index);
        }
        dialog.dismiss();
    }
}
