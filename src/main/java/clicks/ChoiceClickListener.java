/*
 * Handles a tap on the bottle popup's index-4 row: it stores 4 as the chosen bottle, tells the
 * popup's callback, then closes the dialog.
 */
package clicks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dialogs.DwWaterDialogChoice;
import prefs.Prefs;

/** Kind 3: the 400 bottle row (index 4) of the bottle popup; first is its DwWaterDialogChoice, second its dialog. */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChoiceClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        DwWaterDialogChoice choice = (DwWaterDialogChoice) first;
        // Saved before the callback runs, so a callback that reads the stored selection already
        // sees 4.
        Prefs.saveSelection(choice.activity, 4);
        // With no callback set, only the stored selection changes before the dialog closes.
        if (choice.callback != null) {
            choice.callback.onSelected(4);
        }
        ((AlertDialog) second).dismiss();
    }
}
