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
 * and ProgressAnimationListener read and change it: a0 animates the scrubber's scale, b0 is that
 * scale (0 hidden, 1 full size), c0 drops the room kept for the scrubber at the bar's ends, and t
 * holds the bar's bounds, the region redrawn when the scale changes.
 */
public class ScrubberBar extends View {
    public final ValueAnimator a0 = new ValueAnimator();
    public float b0 = 1.0f;
    public boolean c0;
    public final Rect t = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrubberBar(Context context) {
        super(context);
        a0.setFloatValues(0.0f, 1.0f);
        a0.addUpdateListener(new ProgressAnimationListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the height is kept free at each end for the scrubber unless c0 drops it.
        int inset = c0 ? 0 : (bottom - top) / 2;
        t.set(inset, 0, right - left - inset, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar across t, and the scrubber at its start, scaled by b0.
        paint.setColor(Color.GRAY);
        canvas.drawRect(t.left, t.centerY() - 2, t.right, t.centerY() + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(t.left, t.centerY(), b0 * t.height() / 2.0f, paint);
    }
}
