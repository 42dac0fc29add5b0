/*
 * Handles taps on list rows for two adapters, chosen by kind: the player's playback speed list and
 * a generic selection adapter. The row position is fixed when the listener is created, so it is
 * the position at bind time.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import selection.SelectionAdapter;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter holder;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                PlayerControlPanel.SpeedList speedList = (PlayerControlPanel.SpeedList) holder;
                {
                    int i = position;
                    // For kind 0, a new speed is applied only when the tapped row differs from the
                    // selected one; the popup closes either way.
                    if(i != speedList.selectedIndex) PlayerControlPanel.setPlaybackSpeed(speedList.panel, speedList.playbackSpeeds[i]);
                    speedList.panel.settingsWindow.dismiss();
                    return;
                }
            }
            default -> {
                SelectionAdapter o = (SelectionAdapter) holder;
                {
                    SelectionAdapter adapter = o;
                    int i = position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Any other kind forwards the stored position to the adapter's listener.
                    adapter.listener.onItemSelected(i);
                }
            }
        }
    }
}
