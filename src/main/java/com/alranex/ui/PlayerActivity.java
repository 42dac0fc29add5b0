/*
 * Plays one video full screen with a Media3 ExoPlayer, using the launching intent's "video_url"
 * extra. startPlayback builds the player and releasePlayer tears it down. Above API 23 the player
 * starts in onStart and stops in onStop; at 23 and below it starts in onResume and stops in
 * onPause. releasePlayer saves the item index and position, and the next startPlayback seeks back
 * to them. onResume also hides the system bars, and every Player.Listener callback is empty.
 */
package com.alranex.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;

import app.databinding.VideoLectureBinding;

import app.listeners.DispatchClickListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;



import sections.ControllerVisibilityListener;


public final class PlayerActivity
        extends AppCompatActivity
        implements Player.Listener {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Set in onCreate. onResume throws through the Kotlin uninitialized-property check if this is
     * still null.
     */
    public VideoLectureBinding binding;
    /**
     * Null when the intent carries no "video_url" extra; nothing is played then.
     */
    public String videoUrl = String.valueOf( "");
    /**
     * Non-null only between startPlayback and releasePlayer. onResume reads null here as "playback
     * still needs starting".
     */
    public ExoPlayer player;
    /**
     * releasePlayer writes both saved values together. Until the first release they stay null, so
     * the first start plays from the beginning.
     */
    public Long savedPosition;
    public Integer savedWindowIndex;

    @Override
    public final void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.hi_activity_player);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.hi_activity_player)");
        binding = (VideoLectureBinding) viewBinding;
        ControllerVisibilityListener controllerVisibilityListener =
                new ControllerVisibilityListener(this);
        binding.videoView.setControllerVisibilityListener(controllerVisibilityListener);

        binding.backButton.setOnClickListener(new DispatchClickListener(
                6, this));

        // A missing extra stays null, so the null checks before playback skip it.
        videoUrl = getIntent().getStringExtra("video_url");
    }

    /*
    creates the player and starts playing the given url
     */
    public final void startPlayback(String url) {

        // Caps video track selection at SD resolution. The limit is set before the player is built
        // because the builder takes this selector.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        // Has no effect other than throwing if the parameters are null.
        parameters.getClass();
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
        builder.setMaxVideoSizeSd();
        trackSelector.setParameters(builder);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setTrackSelector(trackSelector);
        ExoPlayer sExoPlayer = playerBuilder.build();
        binding.videoView.setPlayer(sExoPlayer);
        player = sExoPlayer;
        // Registers this activity for player events, though every callback below ignores them.
        sExoPlayer.addListener(this);

        final Uri parse = Uri.parse(url);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(parse);
        MediaItem mediaItem = mediaItemBuilder.build();
        // This local shadows the field, and each null check below re-reads this.player.
        ExoPlayer player = this.player;
        if (player != null) {

            List mediaItems = Collections.singletonList(mediaItem);
            {
                // Appends after any items already queued. A new player has a count of 0, so the
                // single item lands at index 0. The Math.min with Integer.MAX_VALUE never changes
                // the count.
                int startIndex = Math.min(Integer.MAX_VALUE, player.getMediaItemCount());
                for (int i = 0; i < mediaItems.size(); ++i) {
                    player.addMediaItem(startIndex + i, (MediaItem) mediaItems.get(i));
                }
            }
        }

        player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }

        Integer windowIndex = savedWindowIndex;
        // Seeks only when both values were saved. For example, index 0 and position 15000 ms saved
        // in onStop make the new player restart 15 s into the item.
        if ((windowIndex != null) && (savedPosition != null)) {
            player = this.player;
            if (player != null) {
                player.seekTo(windowIndex, savedPosition);
            }
        }
        player = this.player;
        if (player != null) {
            // prepare runs last, after the item, the play-when-ready flag and the seek are set, so
            // loading begins at the restored position.
            player.prepare();
        }
    }

    /**
     * releasing exo player
     */
    public final void releasePlayer() {
        // Index and position are read before release. With no player, both become null, which
        // discards any earlier saved position.
        savedWindowIndex = (this.player != null) ? player.getCurrentMediaItemIndex() : null;
        savedPosition = (player != null) ? player.getCurrentPosition() : null;
        if (player == null) {
            player = null;
            return;
        }

        ExoPlayer player = this.player;


        // Clearing the field after release lets onResume see that a new player is needed.
        player.release();

        this.player = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Above API 23, playback begins here and is released in onStop. The player therefore stays
        // up while the activity is visible but paused.
        if (Util.SDK_INT > 23) {
            String url = videoUrl;
            if (url != null) {
                startPlayback(url);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            // Lets the layout draw behind the system bars so the video can fill the screen.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        Window window2 = getWindow();
        VideoLectureBinding viewBinding = this.binding;
        if (viewBinding == null) {
            // This Kotlin late-init check always throws, so the following throw null is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat windowInsetsController;
        if (sdkInt >= 30) {
            windowInsetsController = new WindowInsetsControllerCompat(window2, viewBinding.videoView);
        } else if (sdkInt >= 26) {
            windowInsetsController = new WindowInsetsControllerCompat(window2, viewBinding.videoView);
        } else if (sdkInt >= 23) {
            windowInsetsController = new WindowInsetsControllerCompat(window2, viewBinding.videoView);
        } else {
            windowInsetsController = new WindowInsetsControllerCompat(window2, viewBinding.videoView);
        }
        // Hides the status and navigation bars. A swipe from the edge shows them briefly without
        // leaving this mode.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // Above API 23, onStart has already built the player whenever there is a URL, and the null
        // check keeps a second one from being created. At 23 and below, onStart builds nothing, so
        // playback starts here.
        if ((Util.SDK_INT <= 23) || (player == null)) {
            String url = videoUrl;
            if (url != null) {
                startPlayback(url);
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // At API 23 and below, release happens on pause, pairing with the start in onResume.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Above API 23, release waits until stop, pairing with the start in onStart.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }


    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                   Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }


    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onCues(List<Cue> cues) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

}
