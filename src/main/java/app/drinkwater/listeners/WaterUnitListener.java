/*
 * Saves the water unit picked in the settings radio group. The stored value is the localized label
 * text from string resources, not the button id.
 */
package app.drinkwater.listeners;

import android.content.Context;
import android.widget.RadioGroup;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.drink_water.fragments.DWSettingsFragment;

import app.prefs.PrefsUtil;

public final class WaterUnitListener implements RadioGroup.OnCheckedChangeListener {
    public final DWSettingsFragment fragment;

    public WaterUnitListener(DWSettingsFragment dWSettingsFragment) {
        this.fragment = dWSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String str;
        DWSettingsFragment settingsFragment = this.fragment;
        Context context;
        // Both known buttons store into the same settings file and key; only the label string
        // differs.
        if (checkedId == R.id.rbtnMl) {
            context = settingsFragment.getContext();
            str = settingsFragment.getString(R.string.dw_ml);
        } else if (checkedId != R.id.rbtnKg) {
            return;
        } else {
            context = settingsFragment.getContext();
            str = settingsFragment.getString(R.string.dw_kg);
        }
        PrefsUtil.putString(context, "dw_settings_name", "dw_water_unit_key", str);
    }
}
