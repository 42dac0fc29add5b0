package dialogs;

import androidx.fragment.app.FragmentActivity;

import callbacks.DwWaterCallback;

/** State of the bottle popup: the activity it shows on and who hears the choice. */
public final class DwWaterDialogChoice {
    public final FragmentActivity activity;
    public final DwWaterCallback callback;

    public DwWaterDialogChoice(FragmentActivity activity, DwWaterCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
