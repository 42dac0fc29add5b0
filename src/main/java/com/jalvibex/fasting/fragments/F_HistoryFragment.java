/*
 * Lists saved fasting records. onCreate takes the host activity, its context and the
 * activity-scoped FastingViewModel. onViewCreated sets the history header and wires a vertical
 * RecyclerView to a HistoryAdapter with a HistoryItemListener. It then observes the view model's
 * allRecords through a HistoryObserver.
 */
package com.jalvibex.fasting.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.HistoryAdapter;
import app.diet.databinding.RecyclerBindingBase;
import handlers.HistoryItemListener;
import handlers.HistoryObserver;
import viewmodel.FastingViewModel;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.fasting.activities.FastingActivity;

public class F_HistoryFragment extends Fragment {

    // System-related.
    public Context context;

    // Object-related.
    public FastingActivity activity;
    public RecyclerBindingBase binding;
    public HistoryAdapter adapter;
    public FastingViewModel viewModel;

    public F_HistoryFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_fragment_history, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Clears the fasting state, as the home and start screens also do, before showing the
        // history header.
        activity.setFastingState(false);
        activity.setHeader(R.color.f_color_3, R.string.history);

        // The list setup is skipped without an attached context, while the observer below is still
        // registered; adapter then stays null.
        if (getContext() != null) {
            binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Tells the RecyclerView that changes to its items do not change its own size, so it
            // can skip relayouts.
            binding.historyRecyclerView.setHasFixedSize(true);
            adapter = new HistoryAdapter(context);
            binding.historyRecyclerView.setAdapter(adapter);
            adapter.itemClickListener = new HistoryItemListener(this);
        }

        // The observer is tied to the view's lifecycle, so it goes when the view is destroyed.
        viewModel.allRecords.observe(getViewLifecycleOwner(), new HistoryObserver(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (FastingActivity) requireActivity();
        context = requireContext();
        // The same activity-scoped instance that F_FastingFragment uses to save records.
        viewModel = new ViewModelProvider(activity).get(FastingViewModel.class);
    }
}
