/*
 * Listens to the sex radio group on the step counter's settings screen and writes the chosen label
 * into the sc_settings_name preferences under sc_sex_key.
 */
package app.steps.listeners;

import android.widget.RadioGroup;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import app.prefs.PrefsUtil;

/** Stores the sex chosen on the settings screen, as the male or female string. */
public final class SettingsCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SCSettingsFragment fragment;

    public SettingsCheckedChangeListener(SCSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Without a context, for example after the fragment is detached, there is no preferences
        // store to write to and no string to read, so the change is dropped.
        if (fragment.getContext() == null) {
            return;
        }
        // Any checked id other than the female button stores the male string, including the -1
        // that RadioGroup reports when the group is cleared.
        int sex = checkedId == R.id.rbtnFemale ? R.string.sc_female : R.string.sc_male;
        // Stores the label text, not the id, so the value is the string in the language the app
        // runs in at the moment of the tap.
        PrefsUtil.putString(fragment.getContext(), "sc_settings_name", "sc_sex_key", fragment.getString(sex));
    }
}
