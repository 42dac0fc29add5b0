/*
 * Runnable that writes an already formatted aerobic capacity value into the calculator fragment's
 * result text. It runs whenever the caller schedules it, so it first checks that the fragment
 * still has a context.
 */
package app.steps.listeners;

import android.widget.TextView;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.fragments.SCCalculatorFragment;

public final class AerobicCapacityUpdater implements Runnable {
    public final SCCalculatorFragment fragment;
    public final String text;

    public AerobicCapacityUpdater(SCCalculatorFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        // With no context, requireContext below would throw, so the update is skipped.
        if (this.fragment.getContext() == null) {
            return;
        }

        TextView resultText = this.fragment.binding.txtResult;
        Object[] formatArgs = new Object[]{this.text};
        // text is the only format argument and fills the placeholder in sc_your_aerobic_capacity.
        resultText.setText(this.fragment.requireContext().getResources().getString(R.string.sc_your_aerobic_capacity, formatArgs));
    }
}
