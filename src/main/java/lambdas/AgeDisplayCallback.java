package lambdas;

import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import callbacks.AgeCallback;

/**
 * Shows a saved age on the screen that opened the age popup; kind tells the screens apart (16: the
 * step-counter settings).
 */
public final class AgeDisplayCallback implements AgeCallback {
    public final int kind;
    public final Object target;

    public AgeDisplayCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAgeChanged(int age) {
        SCSettingsFragment fragment = (SCSettingsFragment) target;
        if (fragment.binding != null) {
            fragment.binding.ageText.setText(String.valueOf(age));
        }
    }
}
