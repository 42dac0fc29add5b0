/*
 * Forwards each frame of a ValueAnimator to the controls overlay, reading the animated value as a
 * Float. Kind 0 passes the value to the overlay's bar animation update. Any other kind uses it as
 * the alpha of the background, center and minimal control views, skipping any that are null.
 */
package app.listeners;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ControlsOverlay owner;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                final ControlsOverlay this_$easeInAnimatorUpdatelistener = this.owner;
                // The animator must produce Float values, or the cast fails on the first frame.
                this_$easeInAnimatorUpdatelistener.updateBarAnimation((Float) valueAnimator.getAnimatedValue());
                break;
            default:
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
    }

    public AnimationUpdateListener(final ControlsOverlay owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
