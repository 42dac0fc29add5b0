/*
 * Click handler on the step settings screen: kind 0 opens the weight dialog with the current body
 * weight and a kilogram unit label, and every other kind navigates to the calculator screen. The
 * two branches check different things before acting: the weight dialog needs a live activity,
 * while navigation needs the fragment itself not to be gone.
 */
package app.steps.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.fragments.SCSettingsFragment;

import navhelpers.NavigationUtils;

import settings.input.WeightDialog;

import types.GsonTypes;

import utils.FragmentUtils;

public final class SettingsNavListener implements View.OnClickListener {
    public final int kind;
    public final SCSettingsFragment fragment;

    public SettingsNavListener(SCSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SCSettingsFragment settingsFragment = this.fragment;
                int flag = SCSettingsFragment.DEFAULT_ZERO;
                boolean isContextDead = FragmentUtils.isActivityGone(settingsFragment.getActivity());
                if (!isContextDead) {
                    // The unit label and the current weight are both read from the activity that
                    // was just checked.
                    String unit = settingsFragment.getActivity().getString(R.string.sc_kg);
                    double currentWeight = GsonTypes.getBodyWeight(settingsFragment.getActivity());
                    // The dialog gets a WeightChangeListener bound to this fragment together with
                    // the weight and unit read above.
                    WeightDialog weightDialog = new WeightDialog(settingsFragment.getActivity(), currentWeight, unit, new WeightChangeListener(settingsFragment));
                    weightDialog.showWeightDialog();
                }
                break;
            default:
                settingsFragment = this.fragment;
                flag = SCSettingsFragment.DEFAULT_ZERO;
                // Checks the fragment rather than the activity, because findNavController below is
                // called on the fragment.
                isContextDead = FragmentUtils.isFragmentGone(settingsFragment);
                if (!isContextDead) {
                    NavHostFragment navHost = null;
                    // The action starts from the settings destination id and passes no arguments.
                    NavigationUtils.navigateSafely(NavHostFragment.Companion.findNavController(settingsFragment), R.id.sc_settings_to_calculator, R.id.nav_sc_settings, null);
                }
        }
    }
}
