package app.drinkwater.dialogs;

import androidx.fragment.app.FragmentActivity;

import lambdas.Consumer;

/** State of the bottle-info popup: the activity it shows on and the home screen to go on with. */
public final class DwWaterDialogState {
    public final FragmentActivity activity;
    public final Consumer listener;

    public DwWaterDialogState(FragmentActivity activity, Consumer listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
