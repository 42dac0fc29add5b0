/*
 * Sends Enter presses from a dialog's input field to AgeDialog.saveAge or to
 * MinStepThresholdDialog.saveMinStepThreshold, picking the target type by the kind code. AgeDialog
 * installs it with kind 0.
 */
package settings.input;

import android.view.KeyEvent;
import android.view.View;

public final class ValueDialogKeyListener implements View.OnKeyListener {

    public final int kind;
    /**
     * Must be an AgeDialog when kind is 0 and a MinStepThresholdDialog otherwise, because onKey
     * casts it without checking.
     */
    public final Object target;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // kind 0 confirms an AgeDialog, any other kind a MinStepThresholdDialog
        if (kind == 0) {
            AgeDialog agedialog = (AgeDialog) target;
            // Only the Enter key-down triggers the save and is consumed; key-up and other keys
            // return false.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                agedialog.saveAge();
                return true;
            }
        } else {
            MinStepThresholdDialog minsteptresholddialog = (MinStepThresholdDialog) target;
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                minsteptresholddialog.saveMinStepThreshold();
                return true;
            }
        }
        return false;
    }

    public ValueDialogKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
