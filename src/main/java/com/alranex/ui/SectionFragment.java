package com.alranex.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.SectionAdapter;
import adapters.SectionItemListener;

import base.ViewModelBindingFragment;

import com.velviza.fasting.kozalakug.R;

import app.databinding.LectureContentBinding;

import java.util.List;

import nc.n_2;

import observers.SectionsObserver;

/**
 * Binds the section list screen; the view model's section list drives a grid of section items.
 */
public final class SectionFragment extends ViewModelBindingFragment<LectureContentBinding> {
    public static final int DEFAULT_SECTION = 0;

    public List<String> sections = n_2.t;

    public SectionFragment() {
        super(R.layout.hi_fragment_section);
    }

    @Override
    public void K(View view) {
        SectionItemListener listener = new SectionItemListener(this);
        final SectionAdapter adapter = new SectionAdapter(listener);

        // Called before the list is wired up, so the adapter and layout manager are attached after
        // it runs.
        P();

        final GridLayoutManager gridLayoutManager = new GridLayoutManager();
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter(adapter);

        // The observer gets the same layout manager and adapter set on the list, so updates land
        // in the grid shown here.
        getViewModel().sectionsLiveData.e(n(),
                new SectionsObserver(this, gridLayoutManager, adapter));
    }
}
