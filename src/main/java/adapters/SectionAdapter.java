/*
 * Gives each URL in videoUrls one hi_item_video card. Binding only wires clicks: the card and its
 * play button share one ItemClickListener carrying this adapter, the row's position and
 * SELECT_KIND. The SectionItemListener passed to the superclass receives the selection. The URL
 * itself is not shown on the card.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;

import app.databinding.VideoCardBinding;
import app.listeners.ItemClickListener;

import java.util.Collections;
import java.util.List;

import selection.SelectionAdapter;

/**
 * The video grid of a section: one card with a play button per video URL.
 */
public final class SectionAdapter extends SelectionAdapter<SectionAdapter.VideoViewHolder> {

    /**
     * The list starts empty, so no cards appear until setVideoUrls is called.
     */
    private List<String> videoUrls = Collections.emptyList();

    public SectionAdapter(SectionItemListener listener) {
        super(listener);
    }

    public void setVideoUrls(List<String> videoUrls) {
        // The list is kept by reference, and every card is rebound.
        this.videoUrls = videoUrls;
        notifyDataSetChanged();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hi_item_video, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // A single listener serves both views, so a tap on the card and a tap on its play button
        // report the same position. SectionItemListener looks that position up in
        // fragment.sections, not in videoUrls, so both lists must be in the same order.
        View.OnClickListener click = new ItemClickListener(this, position, SELECT_KIND);
        holder.itemView.setOnClickListener(click);
        holder.binding.playButton.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return videoUrls.size();
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoCardBinding binding;

        public VideoViewHolder(VideoCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
