package dialogs;

import android.app.Dialog;
import android.view.View;

import rating.RateDialog;

/**
 * Close button of the store question: closes the question and ends the rate flow (its onClose).
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final RateDialog rateDialog;

    public DialogActionListener(int kind, Dialog dialog, RateDialog rateDialog) {
        this.kind = kind;
        this.dialog = dialog;
        this.rateDialog = rateDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Runnable onClose = rateDialog.onClose;
        if (onClose != null) {
            onClose.run();
        }
    }
}
