/*
 * Draws a circular progress ring with a draggable knob and turns drags around the centre into a
 * sweep of 0 to 360 degrees, measured clockwise from the top. onSizeChanged fixes the centre,
 * radius and arc bounds that onDraw uses. onTouchEvent turns each move into a change of angle,
 * clamps degree, reports it to the listener and posts a redraw. setDegree sets the sweep from code
 * with the same clamping.
 */
package com.jalvibex.drink_water.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.velviza.fasting.kozalakug.R;

import qb.DWNeedleChangedListener;

/**
 * DW Needle Round View that needle round logic.
 */
public class DWNeedleRoundView extends View {
    public RectF arcBounds;
    public float radius;
    /**
     * The sweep of the progress arc in degrees, kept between 0 and 360 by the touch code and by
     * setDegree.
     */
    public float degree = 0;
    public Paint backgroundPaint, progressPaint, needlePaint;
    public float centerX, centerY;
    public boolean enabled = true;
    /**
     * The touch angle from calculateAngle at the previous event, used to work out how far each
     * move turned.
     */
    public double lastAngle = 0;
    public DWNeedleChangedListener listener;

    public DWNeedleRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the paints and bounds are not created.
        if (isInEditMode()) {
            return;
        }
        arcBounds = new RectF();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(2);
        backgroundPaint.setColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.white));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(24);
        progressPaint.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.dw_color_blue));
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeWidth(16);
        needlePaint.setColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.holo_blue_bright));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // keep the view square using the smaller measure spec
        if (widthMeasureSpec < heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        int rectSize = Math.min(w, h);

        // For a 400 by 400 view this gives centre 200,200, radius 180 and bounds 20 to 380, so the
        // knob at radius 180 runs along the middle of the ring's stroke.
        radius = (float) rectSize / 2 - 20;

        int halfStroke = 20;
        arcBounds = new RectF(halfStroke, halfStroke, rectSize - halfStroke, rectSize - halfStroke);

        Log.i("degree", "centerX=" + centerX);
        Log.i("degree", "centerY=" + centerY);
        Log.i("degree", "radius=" + radius);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A start angle of -90 puts zero at the top, and positive sweeps go clockwise.
        canvas.drawArc(arcBounds, -90, 360, false, backgroundPaint);

        // Progress
        canvas.drawArc(arcBounds, -90, degree, false, progressPaint);

        // thumb - Needle - add 90 to the angle as the layout starts at east = zero degrees
        float xNeedlePos = centerX - (float) Math.cos(Math.toRadians(degree + 90)) * radius;
        // With the line above, this places the knob at x = centerX + radius times sin(degree) and
        // y = centerY - radius times cos(degree). Degree 0 gives the top point and 90 gives the
        // right point, which matches the clockwise arc.
        float yNeedlePos = centerY - (float) Math.sin(Math.toRadians(degree + 90)) * radius;
        canvas.drawCircle(xNeedlePos, yNeedlePos, 8, needlePaint);


        Log.i("degree", "degree = " + degree);
        Log.i("degree", "Math.cos(Math.toRadians(degree )) = " + Math.cos(Math.toRadians(degree + 90)));
        Log.i("degree", "Math.sin(Math.toRadians(degree )) = " + Math.sin(Math.toRadians(degree + 90)));

        super.onDraw(canvas);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only this view's flag changes, which makes onTouchEvent ignore touches. The View's own
        // enabled state is left as it was.
        this.enabled = enabled;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        float eventX = event.getX();
        float eventY = event.getY();
        // ACTION_DOWN only records the starting angle. Returning true below keeps the rest of the
        // gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastAngle = calculateAngle(centerX, centerY, eventX, eventY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Angle
                double newAngle = calculateAngle(centerX, centerY, eventX, eventY);
                float origin = getDegree();

                // calculate the angle moved, wrapping across the 0/360 seam
                float move = (float) (lastAngle - newAngle);
                if (move > 270) {
                    move -= 360;
                } else if (move < -270) {
                    move += 360;
                }
                float moveTo = origin + move;
                degree = moveTo;
                // compare for boundary
                if (degree < 0) {
                    degree = 0;
                } else if (degree > 360) {
                    degree = 360;
                }
                lastAngle = newAngle;

                // call listener
                if (origin <= 0 && moveTo <= 0) {
                    degree = 0;
                } else if (origin >= 360 && moveTo >= 360) {
                    degree = 360;
                } else {
                    // This is reached unless degree already sat at a limit and the move pushes
                    // further past it. In those cases nothing is reported or redrawn.
                    DWNeedleChangedListener current = listener;
                    if (current != null) {
                        current.onDegreeChange(degree);
                    }
                    postInvalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Returns the touch angle from 0 up to under 360 degrees, counterclockwise from east, with
     * screen y flipped. A point right of the centre gives 0, and a point above it gives atan2 90,
     * plus 180, plus 180, mod 360, which is 90.
     */
    public static double calculateAngle(float centerX, float centerY, float targetX, float targetY) {
        double angleRadians = Math.atan2(centerY - targetY, targetX - centerX);// in radians
        double angleDegree = (angleRadians * 180 / Math.PI + 180);
        double angle = (angleDegree + 180) % 360;
        return angle;
    }

    /**
     * getDegree
     * @return degree
     */
    public float getDegree() {
        return degree;
    }

    /**
     * setDegree
     * @param degree degree
     */
    public void setDegree(float degree) {
        // Out-of-range input is clamped, so 400 becomes 360 and -5 becomes 0. A redraw is posted,
        // and the listener is not called.
        this.degree = degree;
        if (this.degree < 0) {
            this.degree = 0;
        } else if (this.degree > 360) {
            this.degree = 360;
        }
        lastAngle -= this.degree;
        postInvalidate();
    }

    /**
     * setDwNeedleChangedListener
     * @param listener listener
     */
    public void setDwNeedleChangedListener(DWNeedleChangedListener listener) {
        this.listener = listener;
    }
}
