/*
 * Age callback for the calculator screen that stores the new age on the fragment and shows it in
 * the age text.
 */
package app.steps.listeners;

import com.jalvibex.step_counter.fragments.SCCalculatorFragment;

import callbacks.AgeCallback;

public final class CalculatorStepListener implements AgeCallback {
    public final SCCalculatorFragment fragment;

    public CalculatorStepListener(SCCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAgeChanged(int newValue) {
        SCCalculatorFragment calculatorFragment = this.fragment;
        calculatorFragment.age = newValue;
        // Reads back the field just set, so the label matches the stored age; "" + 35 gives "35".
        this.fragment.binding.txtAge.setText("" + this.fragment.age);
    }
}
