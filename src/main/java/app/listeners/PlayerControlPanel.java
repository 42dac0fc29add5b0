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
 * the media3 cases of the dispatchers and PopupLayoutChangeListener read and change it. The member
 * names are the ones those lines use: k0 the player, B0 the settings rows, C0 the playback speeds,
 * H0 the audio track list, D0 the popup, F0 the popup's inset; a() toggles full-screen mode, b()
 * sets the playback speed, e() shows a list in the popup and q() sizes the popup to its list.
 */
public class PlayerControlPanel extends FrameLayout {
    public Player k0;
    public final SettingsList B0 = new SettingsList(new String[2]);
    public final SpeedList C0;
    public RecyclerView.Adapter<?> H0;
    public final PopupWindow D0;
    public final int F0;
    public final RecyclerView settingsView;
    public boolean isFullscreen;
    public PlayerControlView.OnFullScreenModeChangedListener onFullScreenModeChangedListener;

    public PlayerControlPanel(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        D0 = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        F0 = getResources().getDimensionPixelSize(R.dimen.exo_settings_offset);
        C0 = new SpeedList(this, new float[] {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f}, 3);
    }

    /** Turns full-screen mode on or off and tells the listener, if one is set. */
    public static void a(PlayerControlPanel panel) {
        panel.isFullscreen = !panel.isFullscreen;
        if (panel.onFullScreenModeChangedListener != null) {
            panel.onFullScreenModeChangedListener.onFullScreenModeChanged(panel.isFullscreen);
        }
    }

    /** Plays at the given speed and marks it as the current entry of the speed list. */
    public static void b(PlayerControlPanel panel, float speed) {
        if (panel.k0 != null) {
            panel.k0.setPlaybackSpeed(speed);
        }
        for (int i = 0; i < panel.C0.e.length; i++) {
            if (panel.C0.e[i] == speed) {
                panel.C0.f = i;
            }
        }
    }

    /** Shows the list in the popup, at this view's right edge and lifted by the popup's height. */
    public void e(RecyclerView.Adapter<?> adapter) {
        settingsView.setAdapter(adapter);
        q();
        D0.dismiss();
        D0.showAsDropDown(this, getWidth() - D0.getWidth() - F0, -D0.getHeight() - F0);
    }

    /** Sizes the popup to its list, kept within this view less the inset on each side. */
    public void q() {
        settingsView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        D0.setWidth(Math.min(settingsView.getMeasuredWidth(), Math.max(0, getWidth() - F0 * 2)));
        D0.setHeight(Math.min(settingsView.getMeasuredHeight(), Math.max(0, getHeight() - F0 * 2)));
    }

    /** The rows of the settings list: e holds each row's second line (row 0 speed, row 1 audio). */
    public static final class SettingsList {
        public final String[] e;

        public SettingsList(String[] subTexts) {
            this.e = subTexts;
        }
    }

    /** A row of the settings list; c() is its position in the list (0 speed, 1 audio). */
    public static final class SettingRow extends RecyclerView.ViewHolder {
        public final PlayerControlPanel this$0;

        public SettingRow(PlayerControlPanel owner, View row) {
            super(row);
            this.this$0 = owner;
        }

        public int c() {
            return getBindingAdapterPosition();
        }
    }

    /** The playback speeds offered in the popup: e the speeds, f the index of the current one. */
    public static final class SpeedList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final PlayerControlPanel this$0;
        public final float[] e;
        public int f;

        public SpeedList(PlayerControlPanel owner, float[] speeds, int current) {
            this.this$0 = owner;
            this.e = speeds;
            this.f = current;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(e[position] + "x");
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
        }

        @Override
        public int getItemCount() {
            return e.length;
        }
    }

    /** A list of tracks of one type in the popup; j() is told the name of the track picked. */
    public abstract static class TrackList {
        public final PlayerControlPanel this$0;

        public TrackList(PlayerControlPanel owner) {
            this.this$0 = owner;
        }

        public abstract void j(String trackName);
    }

    /** The audio tracks (this$0$ is the same panel): the picked name becomes row 1's second line. */
    public static final class AudioTrackList extends TrackList {
        public final PlayerControlPanel this$0$;

        public AudioTrackList(PlayerControlPanel owner) {
            super(owner);
            this.this$0$ = owner;
        }

        @Override
        public void j(String trackName) {
            this$0$.B0.e[1] = trackName;
        }
    }

    /** The text tracks (this$0$ is the same panel); the settings list has no row for them. */
    public static final class TextTrackList extends TrackList {
        public final PlayerControlPanel this$0$;

        public TextTrackList(PlayerControlPanel owner) {
            super(owner);
            this.this$0$ = owner;
        }

        @Override
        public void j(String trackName) {
        }
    }

    /** One track of a track list: a its group, b its index in the group, c its name. */
    public static final class TrackEntry {
        public final TrackGroup a;
        public final int b;
        public final String c;

        public TrackEntry(TrackGroup group, int index, String name) {
            this.a = group;
            this.b = index;
            this.c = name;
        }
    }
}
