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

import e.h_2;

import e1.b0_2;
import e1.e_2;
import e1.g0_2;
import e1.h0_2;
import e1.m0_2;
import e1.o;
import e1.s0_2;
import e1.t0_2;
import e1.u0_2;
import e1.x;
import e1.y_2;

import g1.n_2;
import g1.z;

import j1.a1_2;
import j1.c1_2;
import j1.d_2;
import j1.j1_2;
import j1.l_2;
import j1.n0_2;
import j1.p_2;
import j1.s_2;
import j1.z0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.k0_2;
import m0.l0_2;
import m0.o0_2;
import m0.p0_2;
import m0.q0_2;

import n8.i0_2;

import s1.j0_2;
import s1.r_2;
import s1.u_2;

import sections.ControllerVisibilityListener;

import w1.g_2;

/**
 * Full-screen video player; the player is created and released on the lifecycle callbacks that
 * match the API level.
 */
public final class PlayerActivity
        extends h_2
        implements h0_2.c_2 {

    public static final int DEFAULT_ZERO = 0;
    public VideoLectureBinding binding;
    /**
     * Never null: valueOf turns a missing extra into the text "null".
     */
    public String videoUrl = String.valueOf( "");
    public j1.h0_2 player;
    /**
     * Position and window saved on release and restored on the next start; null until a player has
     * been released.
     */
    public Long savedPosition;
    public Integer savedWindowIndex;

    @Override
    public final void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = androidx.databinding.c_2.d(this, R.layout.hi_activity_player);
        xc.h_2.e(viewBinding, "setContentView(this, R.layout.hi_activity_player)");
        binding = (VideoLectureBinding) viewBinding;
        ControllerVisibilityListener controllerVisibilityListener =
                new ControllerVisibilityListener(this);
        binding.videoView.setControllerVisibilityListener(controllerVisibilityListener);

        binding.backButton.setOnClickListener(new DispatchClickListener(
                6, this));

        // valueOf stores the text "null" when the extra is absent, so the null checks before
        // playback never skip it.
        videoUrl = String.valueOf( getIntent().getStringExtra("video_url"));
    }

    /*
    creates the player and starts playing the given url
     */
    public final void startPlayback(String url) {

        g_2 trackSelector = new g_2(this);
        g_2.c_2 parameters = trackSelector.d.get();
        parameters.getClass();
        g_2.d_2 builder = new g_2.d_2(parameters);
        // Applies the builder change to a copy of the current selector parameters before they are
        // set.
        builder.i();
        trackSelector.j(new g_2.c_2(builder));

        s_2 playerBuilder = new s_2(this);
        // Each builder may build only one player; the flag is checked before use and then set.
        g1.a_2.e(!playerBuilder.s);
        playerBuilder.e = new p_2(trackSelector);
        g1.a_2.e(!playerBuilder.s);
        playerBuilder.s = true;
        j1.h0_2 sExoPlayer = new j1.h0_2(playerBuilder);
        binding.videoView.setPlayer(sExoPlayer);
        player = sExoPlayer;
        sExoPlayer.n(this);

        final Uri parse = Uri.parse(url);
        x.a_2 mediaItemBuilder = new x.a_2();
        mediaItemBuilder.b = parse;
        x mediaItem = mediaItemBuilder.a();
        j1.h0_2 player = this.player;
        if (player != null) {

            // Inlined add-media-items: the item is appended after the current playlist, so on a
            // new player it is item 0.
            List mediaItems = Collections.singletonList(mediaItem);
            {
                player.v0();
                // The min clamps the index to the playlist size, so it is always a valid insertion
                // point.
                int startIndex = Math.min(Integer.MAX_VALUE, player.o.size());
                ArrayList mediaSources = new ArrayList();
                for (int i = 0; i < mediaItems.size(); ++i) {
                    x mediaItem2 = (x) mediaItems.get(i);
                    mediaSources.add(player.q.a(mediaItem2));
                }
                player.v0();
                g1.a_2.c(startIndex >= 0);
                m0_2 oldTimeline = player.K();
                // Marks a pending operation until the internal player acknowledges the change.
                player.H++;
                ArrayList holders = new ArrayList();
                for (int i = 0; i < mediaSources.size(); i++) {
                    u_2 mediaSource = (u_2) mediaSources.get(i);
                    boolean p = player.p;
                    boolean isPrepared = p;
                    z0_2.c_2 holder = new z0_2.c_2(mediaSource, isPrepared);
                    holders.add(holder);
                    ArrayList snapshots = player.o;
                    Object uid = holder.b;
                    r_2.a_2 timeline = holder.a.o;
                    // Snapshots are inserted at consecutive indices after startIndex, keeping the
                    // playlist order.
                    snapshots.add(startIndex + i, new j1.h0_2.d_2(timeline, uid));
                }
                j0_2 shufflerOrder = player.M;
                int newMediaItemsSize = holders.size();
                shufflerOrder = shufflerOrder.b(startIndex, newMediaItemsSize);
                player.M = shufflerOrder;
                c1_2 newTimeline = new c1_2(player.o, player.M);
                a1_2 oldPlaybackInfo = player.j0;
                long contentPositionMs = player.k();
                Pair periodPosition;
                // When both timelines have content, keeps the current period if it still exists,
                // else moves to the next one that does.
                if (!oldTimeline.q() && !newTimeline.q()) {
                    int windowIndex = player.A();

                    periodPosition = oldTimeline.j(player.a, player.n,
                            windowIndex,
                            z.D(contentPositionMs));
                    Object periodUid = periodPosition.first;
                    if (newTimeline.c(periodUid) == -1) {
                        Object nextPeriodUid = n0_2.G(player.a,
                                player.n,
                                player.F, player.G, periodUid,
                                oldTimeline, newTimeline);
                        if (nextPeriodUid != null) {
                            newTimeline.h(nextPeriodUid, player.n);
                            int nextPeriodIndex = player.n.v;
                            long nextPositionMs =
                                    newTimeline.n(nextPeriodIndex, player.a).F;
                            periodPosition = player.k0(newTimeline,
                                    nextPeriodIndex,
                                    z.L(nextPositionMs));
                        } else {
                            // No fallback period: index -1 and the unset time constant mean no
                            // position.
                            periodPosition = player.k0(newTimeline, -1,
                                    -9223372036854775807L);
                        }
                    }
                } else {
                    // Only going from a non-empty timeline to an empty one resets the position.
                    boolean repreparationNeeded =
                            !oldTimeline.q() && newTimeline.q();
                    int newWindowIndex = repreparationNeeded ?
                            -1 : player.g0();
                    long newConcatenation = repreparationNeeded
                            ? -9223372036854775807L
                            : contentPositionMs;
                    periodPosition = player.k0(newTimeline, newWindowIndex,
                            newConcatenation);
                }
                a1_2 newPlaybackInfo = player.j0(oldPlaybackInfo, newTimeline,
                        periodPosition);
                n0_2 internalPlayer = player.k;
                j0_2 shuffleOrder = player.M;
                Object holders2 = holders;
                n0_2.a_2 mediaSourceListInfo = new n0_2.a_2((List)
                        holders2, (j0_2)
                        shuffleOrder);
                // Message 18 sends the new sources to the playback thread; it must follow the
                // local timeline update so both agree.
                internalPlayer.A.g(mediaSourceListInfo, 18,
                        startIndex, 0).a();
                player.t0(newPlaybackInfo, 0, 1, false,
                        false, 5, -9223372036854775807L, -1);
            }
        }

        player = this.player;
        if (player != null) {
            // Starts playback as soon as the player is ready.
            player.p0(true);
        }

        Integer windowIndex = savedWindowIndex;
        // Restores the saved position only if both window and position were saved.
        if ((windowIndex != null) && (savedPosition != null)) {
            player = this.player;
            if (player != null) {
                player.m(windowIndex, savedPosition);
            }
        }
        player = this.player;
        if (player != null) {
            // Prepare must come last, after the media, play flag and seek are set.
            player.e();
        }
    }

    /**
     * releasing exo player
     */
    public final void releasePlayer() {
        // Both values are read before release, because the player is unusable afterwards.
        savedWindowIndex = (this.player != null) ? player.A() : null;
        savedPosition = (player != null) ? player.V() : null;
        // Nothing to release; repeated calls are harmless.
        if (player == null) {
            player = null;
            return;
        }

        j1.h0_2 player = this.player;

        String sysHash = Integer.toHexString(System.identityHashCode(player));

        final String exoPlayerVersion = z.e;
        String module;
        synchronized (y_2.class) {
            module = y_2.b;
        }
        final String TAG = "ExoPlayerImpl";
        StringBuilder append = new StringBuilder(45
                + sysHash.length()
                + exoPlayerVersion.length()
                + module.length())
                .append("Release ").append(sysHash)
                .append(" [").append("AndroidXMedia3/1.0.0-alpha03")
                .append("] [").append(exoPlayerVersion).
                append("] [").append(module).append(
                        "]");
        Log.i(TAG, append.toString());
        player.v0();
        // Below API 21 a placeholder surface is held and must be released here.
        if (z.a < 21
                && player.P != null) {
            player.P.release();
            player.P = null;
        }
        player.z_2.a();
        j1_2 volumeManager = player.B;
        j1_2.b_2 receiver = volumeManager.e;
        if (receiver != null) {
            try {
                // Unregistering may fail if the receiver is already gone; the error is logged and
                // teardown goes on.
                volumeManager.a.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                n_2.d("StreamVolumeManager"
                        , "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        player.C.getClass();
        player.D.getClass();
        d_2 audioFocusManager = player.A;
        audioFocusManager.c = null;
        audioFocusManager.a();
        n0_2 internalPlayer = player.k;
        boolean released;
        synchronized (internalPlayer) {
            // Asks the playback thread to release and waits up to the configured timeout; a dead
            // thread counts as released.
            if (!internalPlayer.S && internalPlayer.B.isAlive()) {
                internalPlayer.A.e(7);
                long l = internalPlayer.O;
                internalPlayer.f0(new j1.n_2(1, internalPlayer), l);
                released = internalPlayer.S;
            } else {
                released = true;
            }
        }

        // A timed-out release is reported to the listeners as an error event.
        if (!released) {
            player.l.d(10, new e_2(9));
        }

        player.l.c();
        player.i.a();
        player.t.a(player.r);
        // Puts the playback info into the idle state and clears buffered position before the
        // listeners are released.
        a1_2 playbackInfo = player.j0.g(1);
        player.j0 = playbackInfo;
        a1_2 playbackInfo2 = playbackInfo.a(playbackInfo.b);
        player.j0 = playbackInfo2;
        playbackInfo2.q = playbackInfo2.s;
        player.j0.r = 0L;
        player.r.a();
        player.m0();
        Surface surface = com.velviza.fasting.kozalakug.R;
        if (surface != null) {
            surface.release();
            com.velviza.fasting.kozalakug.R = null;
        }
        n8.u_2.b_2 emptyIterator = n8.u_2.u;
        i0_2 emptyCues = i0_2.x;
        player.d0 = emptyCues;

        // Clearing the field makes onResume create a fresh player next time.
        this.player = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Above API 23 the window is visible while stopped, so playback starts in onStart.
        if (z.a > 23) {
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
        // Hides the system bars and draws behind them; API 30 and up use the new insets API.
        if (Build.VERSION.SDK_INT >= 30) {
            l0_2.a(window, false);
        } else {
            k0_2.a(window, false);
        }

        Window window2 = getWindow();
        VideoLectureBinding viewBinding = this.binding;
        if (viewBinding == null) {
            // Throws if binding was never set.
            xc.h_2.l("binding");
            throw null;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        u6.b_2 windowInsetsController;
        if (sdkInt >= 30) {
            windowInsetsController = new q0_2(window2);
        } else if (sdkInt >= 26) {
            windowInsetsController = new p0_2(window2);
        } else if (sdkInt >= 23) {
            windowInsetsController = new o0_2(window2);
        } else {
            windowInsetsController = new m0.n0_2(window2);
        }
        windowInsetsController.k();
        windowInsetsController.r();

        // At API 23 or below, or when no player exists yet, playback starts here.
        if ((z.a <= 23) || (player == null)) {
            String url = videoUrl;
            if (url != null) {
                startPlayback(url);
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // At API 23 or below the player is released on pause, matching its start in onResume.
        if (z.a <= 23) {
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Above API 23 release waits until stop, matching its start in onStart.
        if (z.a > 23) {
            releasePlayer();
        }
    }

    /**
     * The listener callbacks below are no-ops; the player is registered only to satisfy the
     * interface.
     */
    @Override
    public final void C(boolean playWhenReady) {

    }

    @Override
    public final void D(int reason) {
    }

    @Override
    public final void F(l_2 error) {
    }

    @Override
    public final void G(h0_2.a_2 events) {
    }

    @Override
    public final void H(t0_2 tracks) {
    }

    @Override
    public final void L(int state) {
    }

    @Override
    public final void M(m0_2 timeline, int reason) {
    }

    @Override
    public final void N(e1.o0_2 mediaMetadata,
                  e1.q0_2 playbackState) {
    }

    @Override
    public final void O(boolean isPlaying) {
    }

    @Override
    public final void R(x mediaItem, int reason) {
    }

    @Override
    public final void S(h0_2.b_2 commands) {
    }

    @Override
    public final void T(int state, boolean playWhenReady) {
    }

    @Override
    public final void V(int state, boolean playWhenReady) {
    }

    @Override
    public final void Y(o cues) {
    }

    @Override
    public final void Z(s0_2 parameters) {
    }

    @Override
    public final void b0(int repeatMode) {
    }

    @Override
    public final void d(u0_2 size) {
    }

    @Override
    public final void d0(int reason, h0_2.d_2 oldPosition,
                   h0_2.d_2 newPosition) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g(boolean isLoading) {
    }

    @Override
    public final void h0(g0_2 playbackParameters) {
    }

    @Override
    public final void j(List cues) {
    }

    @Override
    public final void l0(boolean shuffleModeEnabled) {
    }

    @Override
    public final void m0(int width, int height) {
    }

    @Override
    public final void o0(e1.z exception) {
    }

    @Override
    public final void q0(l_2 error) {
    }

    @Override
    public final void r(b0_2 playbackParameters) {
    }

    @Override
    public final void t(int cueCount) {
    }

    @Override
    public final void w0(int myState, boolean playWhenReady) {
    }

    @Override
    public final void x0(boolean isConnected) {
    }

}
