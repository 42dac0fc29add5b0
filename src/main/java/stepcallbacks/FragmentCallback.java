package stepcallbacks;

import com.jalvibex.step_counter.fragments.SCCalculatorFragment;

import callbacks.WeightCallback;

/**
 * Takes the weight a popup accepted to the screen that opened it; kind tells the screens apart (15:
 * the aerobic capacity calculator).
 */
public final class FragmentCallback implements WeightCallback {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The popup shows the weight in the calculator's unit; the calculator keeps it in kg. */
    @Override
    public void onWeightChanged(float weight) {
        SCCalculatorFragment fragment = (SCCalculatorFragment) target;
        fragment.setWeight(weight);
    }
}
