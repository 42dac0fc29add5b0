/*
 * Runs one of two deferred tasks on the controls overlay, chosen by kind. Kind 0 starts the main
 * bar animator and schedules the overlay's progress bar runnable after two seconds. Any other kind
 * redistributes buttons between the basic row and the extra row so the basic row fits the control
 * view's inner width. If everything then fits while the overflow panel is still open, it also
 * hides that panel.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class OverflowRunnable implements Runnable {
    public final int kind;
    public final ControlsOverlay owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final ControlsOverlay this_ = this.owner;
                this_.mainBarAnimator.start();
                this_.postDelayedRunnable(this_.progressBarRunnable, 2000L);
                return;
            default:
                final ControlsOverlay this_$buildAndApplyExtensionButtons = this.owner;
                // Without both rows nothing can be moved, so the rebuild stops.
                if (this_$buildAndApplyExtensionButtons.basicControls == null || this_$buildAndApplyExtensionButtons.extraControls == null) {
                    return;
                }
                final int width = this_$buildAndApplyExtensionButtons.controlView.getWidth() - this_$buildAndApplyExtensionButtons.controlView.getPaddingLeft() - this_$buildAndApplyExtensionButtons.controlView.getPaddingRight();
                // move everything but the last extra control back into the basic controls
                while (this_$buildAndApplyExtensionButtons.extraControls.getChildCount() > 1) {
                    // The child second from the end is taken each time, so the last extra child
                    // stays in place. Each moved view is inserted at the front of the basic row.
                    final View child = this_$buildAndApplyExtensionButtons.extraControls.getChildAt(this_$buildAndApplyExtensionButtons.extraControls.getChildCount() - 2);
                    this_$buildAndApplyExtensionButtons.extraControls.removeViewAt(this_$buildAndApplyExtensionButtons.extraControls.getChildCount() - 2);
                    this_$buildAndApplyExtensionButtons.basicControls.addView(child, 0);
                }
                if (this_$buildAndApplyExtensionButtons.overflowShowButton != null) {
                    // The overflow button starts gone, so its width is counted only when overflow
                    // is needed.
                    this_$buildAndApplyExtensionButtons.overflowShowButton.setVisibility(8);
                }
                int totalWidth = ControlsOverlay.getWidthWithMargins(this_$buildAndApplyExtensionButtons.timeView);
                // The time view's width is always counted. The last basic child is left out of the
                // sum and out of the move loop, so it never goes to overflow.
                final int adAdjustedChildCount = this_$buildAndApplyExtensionButtons.basicControls.getChildCount() - 1;
                for (int i = 0; i < adAdjustedChildCount; ++i) {
                    totalWidth += ControlsOverlay.getWidthWithMargins(this_$buildAndApplyExtensionButtons.basicControls.getChildAt(i));
                }
                // Example: width 600, a time view of 150 and four counted buttons of 120 make 630.
                // An overflow button of 100 raises this to 730, and buttons are then taken from
                // the front until 730 - 120 - 120 = 490 fits, so two buttons move.
                if (totalWidth > width) {
                    if (this_$buildAndApplyExtensionButtons.overflowShowButton != null) {
                        this_$buildAndApplyExtensionButtons.overflowShowButton.setVisibility(0);
                        totalWidth += ControlsOverlay.getWidthWithMargins(this_$buildAndApplyExtensionButtons.overflowShowButton);
                    }
                    final List<View> overflowViews = new ArrayList<View>();
                    for (int j = 0; j < adAdjustedChildCount; ++j) {
                        final View view = this_$buildAndApplyExtensionButtons.basicControls.getChildAt(j);
                        totalWidth -= ControlsOverlay.getWidthWithMargins(view);
                        overflowViews.add(view);
                        if (totalWidth <= width) {
                            break;
                        }
                    }
                    // Moved views keep their order, and each is inserted just before the extra
                    // row's last child.
                    if (!overflowViews.isEmpty()) {
                        this_$buildAndApplyExtensionButtons.basicControls.removeViews(0, overflowViews.size());
                        for (int k = 0; k < overflowViews.size(); ++k) {
                            final int linkIconIndex = this_$buildAndApplyExtensionButtons.extraControls.getChildCount() - 1;
                            this_$buildAndApplyExtensionButtons.extraControls.addView(overflowViews.get(k), linkIconIndex);
                        }
                    }
                    return;
                }
                // When everything fits but the overflow panel is still visible, any running show
                // animation is canceled and the hide animation started, unless hiding is already
                // under way.
                if (this_$buildAndApplyExtensionButtons.extraControlsScrollView != null && this_$buildAndApplyExtensionButtons.extraControlsScrollView.getVisibility() == 0 && !this_$buildAndApplyExtensionButtons.overflowHideAnimator.isStarted()) {
                    this_$buildAndApplyExtensionButtons.overflowShowAnimator.cancel();
                    this_$buildAndApplyExtensionButtons.overflowHideAnimator.start();
                }
        }
    }

    public OverflowRunnable(final ControlsOverlay owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
