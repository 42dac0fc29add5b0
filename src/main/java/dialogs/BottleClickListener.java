/*
 * Handles a tap on one of two bottle rows: it maps kind to a bottle index, saves that index
 * through Prefs, tells the popup's callback if one is set, and closes the popup.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import prefs.Prefs;

/** Rows of the bottle popup: kind 0 is the 100 bottle (index 1), kind 1 the 500 bottle (index 5). */
public final class BottleClickListener implements View.OnClickListener {
    public final DwWaterDialogChoice choice;
    public final AlertDialog dialog;
    public final int kind;

    public BottleClickListener(DwWaterDialogChoice choice, AlertDialog dialog, int kind) {
        this.choice = choice;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 selects index 5. For example, kind 0 gives 1 and kind 1 gives 5.
        int index = kind == 0 ? 1 : 5;
        Prefs.saveSelection(choice.activity, index);
        if (choice.callback != null) {
            choice.callback.onSelected(index);
        }
        dialog.dismiss();
    }
}
