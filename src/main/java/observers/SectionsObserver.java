package observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alranex.model.Content;
import com.alranex.ui.SectionFragment;

import adapters.SectionAdapter;

import app.databinding.LectureContentBinding;

import common.SectionViewModel;

import java.util.List;

import sections.OpenSectionListener;

/**
 * Fills the section screen from the view model's sections: the title and text of the section
 * whose position the screen was opened with, and, for a section with videos, the grid of the
 * video list that the view model fetches from the video service.
 */
public final class SectionsObserver implements Observer<List<Content>> {

    public final SectionFragment fragment;
    public final GridLayoutManager layoutManager;
    public final SectionAdapter adapter;

    private final Observer<List<String>> videoObserver = this::showVideos;

    public SectionsObserver(SectionFragment fragment, GridLayoutManager layoutManager, SectionAdapter adapter) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<Content> sections) {
        Bundle args = fragment.getArguments();
        int position = args == null ? SectionFragment.DEFAULT_SECTION
                : args.getInt(OpenSectionListener.ARG_SECTION_POSITION, SectionFragment.DEFAULT_SECTION);
        if (sections == null || position >= sections.size()) {
            return;
        }
        Content section = sections.get(position);
        LectureContentBinding binding = fragment.getBinding();
        binding.sectionTitle.setText(section.getTitle());
        binding.textContent.setText(section.getText());
        if (Boolean.TRUE.equals(section.getHasVideo())) {
            SectionViewModel viewModel = fragment.getViewModel();
            viewModel.loadVideoUrls(fragment.requireContext());
            viewModel.videoUrlList.observe(fragment.getViewLifecycleOwner(), videoObserver);
        }
    }

    private void showVideos(List<String> videoUrls) {
        fragment.sections = videoUrls;
        // A section with a single video shows it across the whole row.
        layoutManager.setSpanCount(Math.max(1, Math.min(SectionFragment.SPAN_COUNT, videoUrls.size())));
        adapter.setVideoUrls(videoUrls);
    }
}
