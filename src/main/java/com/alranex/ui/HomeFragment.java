/*
 * Shows the health sections in a vertical list. A SectionAdapter, built from the view model and a
 * listener that opens a section, is attached to the layout's RecyclerView. The adapter is
 * refreshed whenever the view model's section list changes.
 */
package com.alranex.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;

import common.ViewModelBindingFragment;

import app.databinding.RecyclerBinding;

import observers.ObserverCallback;

import sections.OpenSectionListener;
import sections.SectionAdapter;

/**
 * Home fragment for showing all sections
 */
public final class HomeFragment
        extends ViewModelBindingFragment<RecyclerBinding> {

    public static final int DEFAULT_ZERO = 0;

    public HomeFragment() {
        super(R.layout.hi_fragment_home);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        final SectionAdapter adapter =
                new SectionAdapter(getViewModel(),
                        new OpenSectionListener(HomeFragment.this));
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        getBinding().recyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, even
        // if the fragment object itself lives on.
        getViewModel().sections.observe(getViewLifecycleOwner(), new
                ObserverCallback(9, HomeFragment.this, adapter));
    }
}
