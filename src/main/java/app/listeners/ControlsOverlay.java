package app.listeners;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.velviza.fasting.kozalakug.R;

import java.util.ArrayList;

/**
 * The layout state of a media3 player control view (the library keeps its own copy package-private):
 * the control view's parts found by their media3 ids, the bar animators, the minimal-mode flag and
 * the UX state that the animation listeners and runnables of this package read and change.
 */
public final class ControlsOverlay {
    public final View controlView;
    public final View controlsBackground;
    public final View centerControls;
    public final View minimalControls;
    public final View bottomBar;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final View extraControlsScrollView;
    public final View timeView;
    public final View timeBar;
    public final View overflowShowButton;
    public final ArrayList<View> shownButtons = new ArrayList<>();

    public Animator mainBarAnimator;
    public Animator progressBarAnimator;
    public Runnable progressBarRunnable;
    public Animator overflowShowAnimator;
    public Animator overflowHideAnimator;
    public boolean isMinimalMode;
    public int uxState;

    public ControlsOverlay(View controlView) {
        this.controlView = controlView;
        controlsBackground = controlView.findViewById(R.id.exo_controls_background);
        centerControls = controlView.findViewById(R.id.exo_center_controls);
        minimalControls = controlView.findViewById(R.id.exo_minimal_controls);
        bottomBar = controlView.findViewById(R.id.exo_bottom_bar);
        basicControls = controlView.findViewById(R.id.exo_basic_controls);
        extraControls = controlView.findViewById(R.id.exo_extra_controls);
        extraControlsScrollView = controlView.findViewById(R.id.exo_extra_controls_scroll_view);
        timeView = controlView.findViewById(R.id.exo_time);
        timeBar = controlView.findViewById(R.id.exo_progress);
        overflowShowButton = controlView.findViewById(R.id.exo_overflow_show);
    }

    /** Moves the bottom bar down by the given share of its height (0 shown, 1 out of sight). */
    public void updateBarAnimation(float fraction) {
        if (bottomBar != null) {
            bottomBar.setTranslationY(bottomBar.getHeight() * fraction);
        }
    }

    public void hideController() {
        controlView.setVisibility(View.GONE);
    }

    public void postDelayedRunnable(Runnable runnable, long delayMs) {
        if (delayMs >= 0) {
            controlView.postDelayed(runnable, delayMs);
        }
    }

    /** The view's width plus its left and right margins; 0 for no view. */
    public static int getWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /** The bottom bar and the skip and seek buttons give way in minimal mode. */
    public static boolean isHiddenInMinimalMode(View view) {
        int id = view.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next
                || id == R.id.exo_rew || id == R.id.exo_rew_with_amount
                || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }
}
