package app.listeners;

import android.animation.ValueAnimator;

/**
 * Pushes each animation frame into the player view and redraws only the region held in barBounds, not the
 * whole view.
 */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrubberBar playerView;

    public ProgressAnimationListener(ScrubberBar playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ScrubberBar view = this.playerView;
        // Acts as a null check: a null playerView throws NullPointerException here before any
        // field is written.
        view.getClass();
        view.scrubberScale = (Float) valueAnimator.getAnimatedValue();
        view.invalidate(view.barBounds);
    }
}
