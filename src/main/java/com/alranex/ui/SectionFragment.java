/*
 * Builds a grid list in this fragment's layout and feeds it from the view model. onViewCreated
 * wires a SectionAdapter and a GridLayoutManager to the binding's recycler view. It then registers
 * a SectionsObserver that holds the fragment, that layout manager and that adapter, and receives
 * each change to the view model's sections.
 */
package com.alranex.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.SectionAdapter;
import adapters.SectionItemListener;

import common.ViewModelBindingFragment;

import com.velviza.fasting.kozalakug.R;

import app.databinding.LectureContentBinding;

import java.util.List;

import java.util.Collections;

import observers.SectionsObserver;

public final class SectionFragment extends ViewModelBindingFragment<LectureContentBinding> {
    public static final int DEFAULT_SECTION = 0;
    /** Videos per grid row; SectionsObserver narrows the grid when a section has fewer. */
    public static final int SPAN_COUNT = 2;

    /**
     * Starts as an empty immutable list, so reading it before assignment gives no entries instead
     * of null, but adding to it would throw.
     */
    public List<String> sections = Collections.emptyList();

    public SectionFragment() {
        super(R.layout.hi_fragment_section);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SectionItemListener listener = new SectionItemListener(this);
        final SectionAdapter adapter = new SectionAdapter(listener);

        requireContext();

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), SPAN_COUNT);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter(adapter);

        // Observing with the view lifecycle owner, not the fragment, ties updates to the view's
        // life: they stop when the view is destroyed, and a recreated view registers a fresh
        // observer.
        getViewModel().sections.observe(getViewLifecycleOwner(),
                new SectionsObserver(this, gridLayoutManager, adapter));
    }
}
