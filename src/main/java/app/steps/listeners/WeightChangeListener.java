/*
 * Takes the weight accepted by the settings screen's weight popup, saves it as the body weight,
 * and writes it with the kg label into the screen's weight text.
 */
package app.steps.listeners;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import callbacks.WeightCallback;
import types.GsonTypes;

/** Stores the weight (kg) the settings screen's weight popup accepted and shows it there. */
public final class WeightChangeListener implements WeightCallback {
    public final SCSettingsFragment fragment;

    public WeightChangeListener(SCSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWeightChanged(float weight) {
        // A detached fragment has no context to save with, so the value is dropped.
        if (fragment.getContext() == null) {
            return;
        }
        // Saved even when the view is gone, because only the display step below needs the binding.
        GsonTypes.saveBodyWeight(fragment.getContext(), weight);
        if (fragment.binding != null) {
            // The float's default text is used, so 70f becomes "70.0", then a space and the sc_kg
            // string.
            fragment.binding.weightText.setText(weight + " " + fragment.getString(R.string.sc_kg));
        }
    }
}
