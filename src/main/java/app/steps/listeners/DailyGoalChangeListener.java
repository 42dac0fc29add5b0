package app.steps.listeners;

import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import steps.SettingsCallback;

/** The settings screen the daily goal popup shows its saved goal on. */
public final class DailyGoalChangeListener extends SettingsCallback {

    public DailyGoalChangeListener(SCSettingsFragment fragment) {
        super(fragment);
    }
}
