/*
 * Home screen with one button per fasting type plus a history button. onViewCreated clears the
 * fasting state, blanks the header and gives each button its own click listener, built from this
 * fragment and a number. navigateWithType packs a chosen type under the "fasting_type" key, the
 * key that F_StartFragment and F_FastingFragment read from their arguments.
 */
package com.jalvibex.fasting.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.diet.databinding.HomeLevelsBindingBase;
import handlers.HomeNavigationListener;
import handlers.HomeSelectionListener;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.fasting.activities.FastingActivity;

public class F_HomeFragment extends Fragment {

    // Object-related.
    public FastingActivity activity;
    public HomeLevelsBindingBase binding;

    public F_HomeFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        activity.setFastingState(false);
        activity.setHeader(R.color.f_white, R.string.none);

        binding.historyButton.setOnClickListener(new HomeNavigationListener(this, 0));
        binding.beginner1Button.setOnClickListener(new HomeSelectionListener(this, 0));
        binding.beginner2Button.setOnClickListener(new ClickActionListener(12, this));
        binding.mediumButton.setOnClickListener(new DispatchClickListener(10, this));
        binding.advancedButton.setOnClickListener(new HomeNavigationListener(this, 1));
        binding.customButton.setOnClickListener(new HomeSelectionListener(this, 1));
    }

    /**
     * Stores the new bundle as this fragment's own arguments and also returns it, so each call
     * replaces the type from the last one. setArguments throws once the fragment is added and its
     * state saved.
     */
    public final Bundle navigateWithType(String type){
        Bundle bundle = new Bundle();
        bundle.putString("fasting_type", type);
        setArguments(bundle);
        return bundle;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a FastingActivity host, and it must run before onViewCreated uses
        // activity.
        activity = (FastingActivity) requireActivity();
    }
}
