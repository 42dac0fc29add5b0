/*
 * Runs the settings screen. The layout's binding receives this fragment as a variable. The up
 * button gets a dispatch listener built on the host activity, and showRateDialog opens a rating
 * dialog.
 */
package com.velviza.fasting.kozalakug.ui;

import android.view.View;

import app.listeners.DispatchClickListener;

import base.BaseBindingFragment;

import binding.SettingsBinding;

import com.velviza.fasting.kozalakug.R;

import rating.RateDialog;

public final class SettingsFragment
        extends BaseBindingFragment<SettingsBinding> {

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {

        getBinding().setFragment(SettingsFragment.this);
        // Goes up one screen through the host's navigation controller.
        view.findViewById(R.id.settingsUpButton).setOnClickListener(new DispatchClickListener(3, requireActivity()));

    }

    /** The rate row of the settings screen. */
    public final void showRateDialog() {
        // Each call builds and shows a new RateDialog. requireContext throws if the fragment is
        // not attached.
        new RateDialog(requireContext()).show();
    }

}
