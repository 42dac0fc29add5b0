package app.steps.listeners;

import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import steps.SettingsCallback;

/** The settings screen the step distance popup shows its saved distance on. */
public final class StepDistanceSavedListener extends SettingsCallback {

    public StepDistanceSavedListener(SCSettingsFragment fragment) {
        super(fragment);
    }
}
