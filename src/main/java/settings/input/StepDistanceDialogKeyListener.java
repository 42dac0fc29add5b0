/*
 * Calls a StepDistanceDialog's save when Enter is pressed in its input field.
 */
package settings.input;

import android.view.KeyEvent;
import android.view.View;

public final class StepDistanceDialogKeyListener implements View.OnKeyListener {
    public final StepDistanceDialog dialog;

    public StepDistanceDialogKeyListener(StepDistanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        StepDistanceDialog stepdistancedialog = this.dialog;
        // Returning true only for the Enter key-down consumes it; every other key event returns
        // false and stays with the EditText, so typing digits still works.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            stepdistancedialog.saveStepDistance();
            return true;
        }
        return false;
    }
}
