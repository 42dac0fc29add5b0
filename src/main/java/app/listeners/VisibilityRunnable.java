/*
 * Runs one of three deferred updates on the controls overlay, selected by kind. Kind 0 hides the
 * controller, and kind 1 starts the progress bar animator. Any other kind applies the current
 * minimal-mode flag: it shows or hides the minimal controls, adjusts the time bar's bottom margin
 * and scrubber, and updates every shown button.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.velviza.fasting.kozalakug.R;

import java.util.ArrayList;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final ControlsOverlay owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.hideController();
                return;
            case 1:
                this.owner.progressBarAnimator.start();
                return;
            default:
                final ControlsOverlay this_ = this.owner;
                if (this_.minimalControls != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the minimal controls keep
                    // their space when hidden.
                    this_.minimalControls.setVisibility(this_.isMinimalMode ? 0 : 4);
                }
                if (this_.timeBar != null) {
                    final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this_.timeBar.getLayoutParams();
                    // In minimal mode the bar sits flush at the bottom; otherwise it takes the
                    // styled progress bottom-margin dimension. The layout params must be margin
                    // params, or the cast fails.
                    lp.bottomMargin = (this_.isMinimalMode ? 0 : this_.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom));
                    this_.timeBar.setLayoutParams(lp);
                    // Any running scaling animation is canceled before the scale is set. Minimal mode
                    // and uxState 1 set it to 0.0f, uxState 3 leaves the bar unchanged, and others to
                    // 1.0f.
                    if (this_.timeBar instanceof ScrubberBar) {
                        final ScrubberBar scrubberBar = (ScrubberBar) this_.timeBar;
                        if (this_.isMinimalMode) {
                            if (scrubberBar.scrubberScalingAnimator.isStarted()) {
                                scrubberBar.scrubberScalingAnimator.cancel();
                            }
                            // Each branch invalidates only the bar bounds, so the new scale and
                            // padding are redrawn in that region.
                            scrubberBar.scrubberPaddingDisabled = true;
                            scrubberBar.scrubberScale = 0.0f;
                            scrubberBar.invalidate(scrubberBar.barBounds);
                        }
                        else if (this_.uxState != 1) {
                            if (this_.uxState != 3) {
                                if (scrubberBar.scrubberScalingAnimator.isStarted()) {
                                    scrubberBar.scrubberScalingAnimator.cancel();
                                }
                                scrubberBar.scrubberPaddingDisabled = false;
                                scrubberBar.scrubberScale = 1.0f;
                                scrubberBar.invalidate(scrubberBar.barBounds);
                            }
                        }
                        else {
                            if (scrubberBar.scrubberScalingAnimator.isStarted()) {
                                scrubberBar.scrubberScalingAnimator.cancel();
                            }
                            scrubberBar.scrubberPaddingDisabled = false;
                            scrubberBar.scrubberScale = 0.0f;
                            scrubberBar.invalidate(scrubberBar.barBounds);
                        }
                    }
                }
                // Each button becomes invisible in minimal mode if the overlay marks it as hidden
                // there, and visible otherwise, so leaving minimal mode restores all of them.
                for (final View button : (ArrayList<View>) this_.shownButtons) {
                    button.setVisibility((this_.isMinimalMode && ControlsOverlay.isHiddenInMinimalMode(button)) ? 4 : 0);
                }
        }
    }

    /**
     * Arguments arrive in the order owner, then kind, the reverse of the field order.
     */
    public VisibilityRunnable(final ControlsOverlay owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
