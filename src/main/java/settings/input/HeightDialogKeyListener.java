/*
 * Saves a HeightDialog's value when Enter is pressed in the field this listener is attached to.
 */
package settings.input;

import android.view.KeyEvent;
import android.view.View;

public final class HeightDialogKeyListener implements View.OnKeyListener {
    public final HeightDialog dialog;

    public HeightDialogKeyListener(HeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        HeightDialog heightdialog = this.dialog;
        // Only the Enter key-down is consumed; other events return false, so normal editing still
        // reaches the EditText.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            heightdialog.saveHeight();
            return true;
        }
        return false;
    }
}
