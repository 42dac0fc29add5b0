package com.jalvibex.diet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;

import databinding.DashboardButtonsBinding;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;

import app.diet.listeners.StartFragmentClickListener;
import app.diet.listeners.StartFragmentNavListener;

import navhelpers.NavigationUtils;

import viewmodel.DietViewModel;

/**
 * Start destination: a preview of the diet screen shown until a profile exists. Its profile-edit
 * button opens the first profile entry; the other buttons ask for a profile first. Once a stored
 * profile arrives, it moves on to the diet screen.
 */
public class D_StartFragment extends Fragment {
    public static int defaultFlag;
    public static final int DEFAULT_ZERO = 0;

    public DashboardButtonsBinding binding;
    public DietActivity activity;
    public DietViewModel viewModel;
    /** Taps on the profile-edit button. */
    public int clickCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (DietActivity) requireActivity();
        viewModel = new ViewModelProvider(activity).get(DietViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = DashboardButtonsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        activity.setHeaderStyle(R.color.d_white, R.string.set_profile);
        activity.setButtonsVisible(true);
        binding.profileEditButton.setOnClickListener(new StartFragmentClickListener(this, 0));
        binding.addBreakfastButton.setOnClickListener(new StartFragmentClickListener(this, 1));
        binding.addLunchButton.setOnClickListener(new StartFragmentNavListener(this, 0));
        binding.addDinnerButton.setOnClickListener(new StartFragmentNavListener(this, 1));
        binding.addSnackButton.setOnClickListener(new ActionClickListener(3, this));
        binding.historyButton.setOnClickListener(new ClickActionListener(7, this));
        viewModel.profileLiveData.observe(getViewLifecycleOwner(), users -> {
            if (!users.isEmpty()) {
                NavigationUtils.navigateSafely(activity.navController, R.id.action_d_StartFragment_to_d_DietFragment, R.id.d_StartFragment, null);
            }
        });
    }

    /** Without a profile there is nothing to show yet: asks the user to set one. */
    public final void proceed() {
        activity.showMessage(getString(R.string.please_set_your_profile));
    }

    public final void handleContinue() {
        proceed();
    }

    public final void handleButtonClick() {
        proceed();
    }
}
