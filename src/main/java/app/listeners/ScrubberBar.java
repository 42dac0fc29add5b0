package app.listeners;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The scrubber of a media3 time bar (the library keeps its own copy private), as VisibilityRunnable
 * and ProgressAnimationListener read and change it: the scrubber's scale (0 hidden, 1 full size)
 * and its animator, whether the room kept for the scrubber at the bar's ends is dropped, and the
 * bar's bounds, the region redrawn when the scale changes.
 */
public class ScrubberBar extends View {
    public final ValueAnimator scrubberScalingAnimator = new ValueAnimator();
    public float scrubberScale = 1.0f;
    public boolean scrubberPaddingDisabled;
    public final Rect barBounds = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrubberBar(Context context) {
        super(context);
        scrubberScalingAnimator.setFloatValues(0.0f, 1.0f);
        scrubberScalingAnimator.addUpdateListener(new ProgressAnimationListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the height is kept free at each end for the scrubber unless its padding is disabled.
        int inset = scrubberPaddingDisabled ? 0 : (bottom - top) / 2;
        barBounds.set(inset, 0, right - left - inset, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar across barBounds, and the scrubber at its start, scaled by scrubberScale.
        paint.setColor(Color.GRAY);
        canvas.drawRect(barBounds.left, barBounds.centerY() - 2, barBounds.right, barBounds.centerY() + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(barBounds.left, barBounds.centerY(), scrubberScale * barBounds.height() / 2.0f, paint);
    }
}
