package steps;

import com.jalvibex.step_counter.fragments.SCSettingsFragment;

/** The settings screen a value popup writes its saved value back to. */
public abstract class SettingsCallback {
    public final SCSettingsFragment fragment;

    protected SettingsCallback(SCSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
