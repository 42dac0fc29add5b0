package app.steps.listeners;

import com.jalvibex.step_counter.fragments.SCCalculatorFragment;

import steplisteners.ValueChangeListener;

public final class CalculatorStepListener implements ValueChangeListener {
    public final SCCalculatorFragment fragment;

    public CalculatorStepListener(SCCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int newValue) {
        SCCalculatorFragment calculatorFragment = this.fragment;
        // The value is stored first, so the text shows the stored count. "" + int gives plain
        // digits with no grouping.
        calculatorFragment.stepCount = newValue;
        this.fragment.binding.stepsText.setText("" + this.fragment.stepCount);
    }
}
