/*
 * Passes each animated value, cast to Float, to the overlay's bar animation update, so the
 * animator must produce Float values.
 */
package app.listeners;

import android.animation.ValueAnimator;

public final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsOverlay owner;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final ControlsOverlay this_ = this.owner;
        this_.updateBarAnimation((Float) valueAnimator.getAnimatedValue());
    }

    public FloatUpdateListener(final ControlsOverlay owner) {
        this.owner = owner;
    }
}
