package rating;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog button that closes its dialog and then runs its action.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Runnable action;

    public DialogButtonListener(int kind, Dialog dialog, Runnable action) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        action.run();
    }
}
