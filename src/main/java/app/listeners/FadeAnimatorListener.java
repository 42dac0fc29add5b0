/*
 * Applies each animated Float value as the alpha of the overlay's background, center and minimal
 * controls, skipping any that are absent. It matches the non-zero kind of the general animation
 * update listener.
 */
package app.listeners;

import android.animation.ValueAnimator;

public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsOverlay owner;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final ControlsOverlay this_ = this.owner;
        final float alpha = (Float) valueAnimator.getAnimatedValue();
        if (this_.controlsBackground != null) {
            this_.controlsBackground.setAlpha(alpha);
        }
        if (this_.centerControls != null) {
            this_.centerControls.setAlpha(alpha);
        }
        if (this_.minimalControls != null) {
            this_.minimalControls.setAlpha(alpha);
        }
    }

    public FadeAnimatorListener(final ControlsOverlay owner) {
        this.owner = owner;
    }
}
