package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;

/**
 * The settings popup of a media3 player control view (the library keeps its own copy private), as
 * the media3 cases of the dispatchers and PopupLayoutChangeListener read and change it.
 */
public class PlayerControlPanel extends FrameLayout {
    public Player player;
    public final SettingsList settingsList = new SettingsList(new String[2]);
    public final SpeedList speedList;
    public RecyclerView.Adapter<?> audioTrackAdapter;
    public final PopupWindow settingsWindow;
    public final int settingsWindowMargin;
    public final RecyclerView settingsView;
    public boolean isFullscreen;
    public PlayerControlView.OnFullScreenModeChangedListener onFullScreenModeChangedListener;

    public PlayerControlPanel(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsWindowMargin = getResources().getDimensionPixelSize(R.dimen.exo_settings_offset);
        speedList = new SpeedList(this, new float[] {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f}, 3);
    }

    /** Turns full-screen mode on or off and tells the listener, if one is set. */
    public static void toggleFullScreenMode(PlayerControlPanel panel) {
        panel.isFullscreen = !panel.isFullscreen;
        if (panel.onFullScreenModeChangedListener != null) {
            panel.onFullScreenModeChangedListener.onFullScreenModeChanged(panel.isFullscreen);
        }
    }

    /** Plays at the given speed and marks it as the current entry of the speed list. */
    public static void setPlaybackSpeed(PlayerControlPanel panel, float speed) {
        if (panel.player != null) {
            panel.player.setPlaybackSpeed(speed);
        }
        for (int i = 0; i < panel.speedList.playbackSpeeds.length; i++) {
            if (panel.speedList.playbackSpeeds[i] == speed) {
                panel.speedList.selectedIndex = i;
            }
        }
    }

    /** Shows the list in the popup, at this view's right edge and lifted by the popup's height. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter) {
        settingsView.setAdapter(adapter);
        updateSettingsWindowSize();
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(this, getWidth() - settingsWindow.getWidth() - settingsWindowMargin, -settingsWindow.getHeight() - settingsWindowMargin);
    }

    /** Sizes the popup to its list, kept within this view less the inset on each side. */
    public void updateSettingsWindowSize() {
        settingsView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        settingsWindow.setWidth(Math.min(settingsView.getMeasuredWidth(), Math.max(0, getWidth() - settingsWindowMargin * 2)));
        settingsWindow.setHeight(Math.min(settingsView.getMeasuredHeight(), Math.max(0, getHeight() - settingsWindowMargin * 2)));
    }

    /** The rows of the settings list: subTexts holds each row's second line (row 0 speed, row 1 audio). */
    public static final class SettingsList {
        public final String[] subTexts;

        public SettingsList(String[] subTexts) {
            this.subTexts = subTexts;
        }
    }

    /** A row of the settings list; its position in the list tells the rows apart (0 speed, 1 audio). */
    public static final class SettingRow extends RecyclerView.ViewHolder {
        public final PlayerControlPanel panel;

        public SettingRow(PlayerControlPanel panel, View row) {
            super(row);
            this.panel = panel;
        }
    }

    /** The playback speeds offered in the popup and the index of the current one. */
    public static final class SpeedList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final PlayerControlPanel panel;
        public final float[] playbackSpeeds;
        public int selectedIndex;

        public SpeedList(PlayerControlPanel panel, float[] playbackSpeeds, int selectedIndex) {
            this.panel = panel;
            this.playbackSpeeds = playbackSpeeds;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(playbackSpeeds[position] + "x");
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
        }

        @Override
        public int getItemCount() {
            return playbackSpeeds.length;
        }
    }

    /** A list of tracks of one type in the popup; onTrackSelection is told the name of the track picked. */
    public abstract static class TrackList {
        public final PlayerControlPanel panel;

        public TrackList(PlayerControlPanel panel) {
            this.panel = panel;
        }

        public abstract void onTrackSelection(String trackName);
    }

    /** The audio tracks: the picked name becomes row 1's second line. */
    public static final class AudioTrackList extends TrackList {
        public AudioTrackList(PlayerControlPanel panel) {
            super(panel);
        }

        @Override
        public void onTrackSelection(String trackName) {
            panel.settingsList.subTexts[1] = trackName;
        }
    }

    /** The text tracks; the settings list has no row for them. */
    public static final class TextTrackList extends TrackList {
        public TextTrackList(PlayerControlPanel panel) {
            super(panel);
        }

        @Override
        public void onTrackSelection(String trackName) {
        }
    }

    /** One track of a track list: its group, its index in the group and its name. */
    public static final class TrackEntry {
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final String trackName;

        public TrackEntry(TrackGroup trackGroup, int trackIndex, String trackName) {
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.trackName = trackName;
        }
    }
}
