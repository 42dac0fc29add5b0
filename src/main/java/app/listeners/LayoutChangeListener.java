/*
 * After each layout of the overlay's view, decides whether the controls fit or the overlay must
 * switch to minimal mode. It compares the control view's inner size with the width needed by the
 * center controls and by the time view plus overflow button, and with twice the bottom bar height
 * plus the center height. When the mode flips, it posts a visibility update; when the width
 * changes outside minimal mode, it posts an overflow rebuild. Both are posted rather than run so
 * they take effect after the current layout pass.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ControlsOverlay owner;

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final ControlsOverlay this_ = this.owner;
        // Inner size excludes the control view's padding; for example, a 1080-wide view with 24
        // padding on each side gives 1032.
        final int overallWidth = this_.controlView.getWidth() - this_.controlView.getPaddingLeft() - this_.controlView.getPaddingRight();
        final int overallHeight = this_.controlView.getHeight() - this_.controlView.getPaddingBottom() - this_.controlView.getPaddingTop();
        final int controlWidth = ControlsOverlay.getWidthWithMargins(this_.centerControls);
        int horizontalPadding;
        if (this_.centerControls == null) {
            horizontalPadding = 0;
        }
        else {
            horizontalPadding = this_.centerControls.getPaddingLeft() + this_.centerControls.getPaddingRight();
        }
        // Content width of the center controls is their width with margins minus their own
        // horizontal padding, or 0 when they are absent.
        final int minimumWidth = controlWidth - horizontalPadding;
        int centerHeight;
        if (this_.centerControls == null) {
            centerHeight = 0;
        }
        else {
            centerHeight = this_.centerControls.getHeight();
            final ViewGroup.LayoutParams layoutParams = this_.centerControls.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)layoutParams;
                centerHeight += mlp.topMargin + mlp.bottomMargin;
            }
        }
        int verticalPadding;
        if (this_.centerControls == null) {
            verticalPadding = 0;
        }
        else {
            verticalPadding = this_.centerControls.getPaddingTop() + this_.centerControls.getPaddingBottom();
        }
        final int minimumHeight = centerHeight - verticalPadding;
        final int shortestAdTimelineWidth = ControlsOverlay.getWidthWithMargins(this_.timeView) + ControlsOverlay.getWidthWithMargins(this_.overflowShowButton);
        // The required width is the larger of the center controls' need and the time view plus the
        // overflow button.
        final int minimumWidth2 = Math.max(minimumWidth, shortestAdTimelineWidth);
        int bottomBarHeight;
        if (this_.bottomBar == null) {
            bottomBarHeight = 0;
        }
        else {
            bottomBarHeight = this_.bottomBar.getHeight();
            final ViewGroup.LayoutParams layoutParams2 = this_.bottomBar.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams)layoutParams2;
                bottomBarHeight += mlp2.topMargin + mlp2.bottomMargin;
            }
        }
        // too small for the full layout: switch to minimal mode
        final boolean shouldBeLarge = overallWidth <= minimumWidth2 || overallHeight <= bottomBarHeight * 2 + minimumHeight;
        if (this_.isMinimalMode != shouldBeLarge) {
            this_.isMinimalMode = shouldBeLarge;
            view.post(new VisibilityRunnable(this_, 2));
        }
        // Equal old and new widths mean the overflow layout needs no rebuild, so only a width
        // change in full mode posts it.
        final boolean width = right - left == oldRight - oldLeft;
        if (!this_.isMinimalMode && !width) {
            view.post(new OverflowRunnable(this_, 1));
        }
    }

    public LayoutChangeListener(final ControlsOverlay owner) {
        this.owner = owner;
    }
}
