package app.shared;

import android.app.Dialog;
import android.view.View;

import com.jalvibex.drink_water.fragments.DWHomeFragment;

import app.drinkwater.dialogs.DwWaterDialogState;

/**
 * Kind 2: a tap on the bottle-info popup closes it and goes on to the bottle popup; first is its
 * DwWaterDialogState, second its dialog.
 */
public final class BottleInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public BottleInfoClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        DwWaterDialogState state = (DwWaterDialogState) first;
        ((Dialog) second).dismiss();
        if (state.listener != null) {
            ((DWHomeFragment) state.listener.target).refreshView();
        }
    }
}
