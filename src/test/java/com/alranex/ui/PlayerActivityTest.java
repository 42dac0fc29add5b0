/*
 * Checks how PlayerActivity ties its ExoPlayer to the activity lifecycle: a player built for the
 * "video_url" extra, kept through pause and resume, released on stop, and rebuilt on the next
 * start at the remembered position. open() runs the activity through setup, and the returned
 * ActivityController drives the later lifecycle steps. Other tests cover the overlay that follows
 * the playback controls, the back button and an intent without a URL.
 */
package com.alranex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.databinding.VideoLectureBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The video player as a section's video tap starts it: an intent to PlayerActivity with the
 * video's URL in "video_url".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * The tests only look at the player's state, which stays buffering, so the URL only has to be
     * carried through unchanged.
     */
    private static final String URL = "http://127.0.0.1:8093/media/stretching_morning.mp4";

    private static ActivityController<PlayerActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        // A null url leaves the extra out entirely, which is the missing-URL case.
        if (url != null) {
            intent.putExtra("video_url", url);
        }
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playerIsBuiltForTheUrlAndPlays() {
        PlayerActivity activity = open(URL).get();
        ExoPlayer player = activity.player;
        assertNotNull(player);
        assertSame(player, activity.binding.videoView.getPlayer());
        // The player holds exactly the one item from the intent, will play when ready and is
        // buffering, since nothing has loaded yet.
        assertEquals(1, player.getMediaItemCount());
        assertEquals(URL, player.getMediaItemAt(0).localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        // The track selector is limited to standard definition.
        assertEquals(719, player.getTrackSelectionParameters().maxVideoHeight);
    }

    @Test
    public void controllerOverlayShowsAndHidesWithTheControls() {
        PlayerActivity activity = open(URL).get();
        // The overlay is reached through the generated binding implementation's container field
        // and must follow the controller's visibility.
        View overlay = ((VideoLectureBindingImpl) activity.binding).container;
        activity.binding.videoView.showController();
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        activity.binding.videoView.hideController();
        idle();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void backButtonReturns() {
        PlayerActivity activity = open(URL).get();
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopReleasesThePlayerAndALaterStartRestoresThePosition() {
        ActivityController<PlayerActivity> controller = open(URL);
        PlayerActivity activity = controller.get();
        ExoPlayer first = activity.player;
        // Seeking to 5 s in item 0 gives a position that the next start must restore.
        first.seekTo(0, 5_000);
        // Stop must release the player and clear the field, so a later start has to build a new
        // one.
        controller.pause().stop();
        assertTrue(first.isReleased());
        assertNull(activity.player);

        controller.start().resume();
        ExoPlayer second = activity.player;
        assertNotSame(first, second);
        assertEquals(URL, second.getMediaItemAt(0).localConfiguration.uri.toString());
        assertEquals(0, second.getCurrentMediaItemIndex());
        // The new player is a different instance but holds the same URL at item 0 and resumes at
        // 5000 ms.
        assertEquals(5_000, second.getCurrentPosition());
    }

    @Test
    public void pauseKeepsThePlayerAndResumeBuildsNoSecondOne() {
        ActivityController<PlayerActivity> controller = open(URL);
        PlayerActivity activity = controller.get();
        ExoPlayer player = activity.player;
        controller.pause();
        // Pause alone keeps the same player, and resume neither replaces it nor adds a second
        // media item.
        assertSame(player, activity.player);
        controller.resume();
        assertSame(player, activity.player);
        assertEquals(1, player.getMediaItemCount());
    }

    @Test
    public void aMissingUrlIsNotPlayed() {
        ActivityController<PlayerActivity> controller = open(null);
        PlayerActivity activity = controller.get();
        assertNull(activity.videoUrl);
        assertNull(activity.player);
        // A full stop, start and resume cycle without a URL still never builds a player.
        controller.pause().stop().start().resume();
        assertNull(activity.player);
    }
}
