/*
 * Edits the weight goal. onCreate takes the DietViewModel shared through the host activity.
 * onViewCreated observes the stored goal through a ViewModelObserver tied to the view, sets the
 * header, and hides the activity's buttons. The save button is wired to a GoalClickListener that
 * holds this fragment and a Handler created on the thread running onViewCreated.
 */
package com.jalvibex.diet.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import adapters.GoalClickListener;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.diet.activities.DietActivity;

import databinding.TargetWeightBinding;

import goaldao.Goal;

import observers.ViewModelObserver;

import viewmodel.DietViewModel;

public class D_GoalFragment extends Fragment {
    public DietActivity activity;
    public TargetWeightBinding binding;
    public DietViewModel viewModel;
    /** The stored goal, once the goal list has arrived; saving updates it. */
    public Goal goal;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (DietActivity) requireActivity();
        // The result is discarded; the call only makes onCreate throw IllegalStateException when
        // the fragment is not attached.
        requireContext();
        viewModel = new ViewModelProvider(activity).get(DietViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = TargetWeightBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() != null) {
            // Observes with the view as lifecycle owner, so the observer goes with the view.
            viewModel.goalLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(6, this));
        }
        activity.setHeaderStyle(R.color.d_color_3, R.string.goal);
        activity.setButtonsVisible(false);
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread during onViewCreated.
        Handler handler = new Handler();
        binding.saveButton.setOnClickListener(new GoalClickListener(1, this, handler));
    }
}
