/*
 * Turns a selected position into playback: it reads fragment.sections at that position and starts
 * PlayerActivity with the entry under the extra "video_url".
 */
package adapters;

import android.content.Intent;

import com.alranex.ui.PlayerActivity;
import com.alranex.ui.SectionFragment;

import selection.SelectionAdapter;

/**
 * Plays the tapped video of a section: starts PlayerActivity with the video's URL.
 */
public final class SectionItemListener implements SelectionAdapter.OnItemSelectedListener {

    public final SectionFragment fragment;

    public SectionItemListener(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the selection arrives.
        Intent intent = new Intent(fragment.requireContext(), PlayerActivity.class);
        // PlayerActivity must read the video under this same key.
        intent.putExtra("video_url", fragment.sections.get(position));
        fragment.startActivity(intent);
    }
}
