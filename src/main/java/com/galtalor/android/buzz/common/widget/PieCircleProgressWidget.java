/*
 * Draws a spinning loading indicator as a ring of short radial ticks in a square view.
 * onSizeChanged and setScale precompute, for each whole degree from 0 to 360, a point 30 and a
 * point 20 pixels inside the circle's edge. While running, onDraw draws ticks on every third
 * degree of an arc, advances a 66-frame cycle counter and schedules itself again 15 ms later;
 * start and stop only flip running and request a redraw.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;

public class PieCircleProgressWidget extends View {

    public Paint paint;

    public float   scale;
    public boolean running;
    public int     progress;
    public SparseArray innerPoints;
    public SparseArray outerPoints;

    public PieCircleProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PieCircleProgressWidget(Context context) {
        super(context);
        init(context);
    }

    public PieCircleProgressWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Fraction of the current animation cycle, between 0 and 1
     *
     * @return the fraction of the outlying circle to cover
     */
    private float getProgress() {
        return progress / 66f;
    }

    public final void computePoints(int w) {
        outerPoints = new SparseArray();
        innerPoints = new SparseArray();
        for (int i = 0; i <= 360; i++) {
            float angle = i;
            PointF outerPoint = computePoint(w, angle, 30);
            PointF innerPoint = computePoint(w, angle, 20);
            outerPoints.put(i, outerPoint);
            innerPoints.put(i, innerPoint);
        }
    }

    /**
     * The centre works out to w/2 for any scale; with scale 1 and w=200 the radii are 70 for
     * removeToRadius 30 and 80 for 20, giving 10-pixel ticks. Angle 0 points right and, with y
     * growing downwards, angles run clockwise.
     */
    public final PointF computePoint(int outerCircleSize, float angle, int removeToRadius) {
        float padding = (outerCircleSize - scale * outerCircleSize) / 2f;
        float radius = (outerCircleSize * scale) / 2f - removeToRadius;
        float center = padding + scale * outerCircleSize / 2f;
        double radians = angle * Math.PI / 180.0;
        float x = (float) Math.cos(radians) * radius + center;
        float y = center + radius * (float) Math.sin(radians);
        return new PointF(x, y);
    }

    /**
     * Initialize the Paint object
     */
    public final void init(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.primary));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.dpToPx(getContext(), 1.5f));

        running = false;
        scale = 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running) {

            if (progress >= 66) {
                progress = 0;
            }

            int start = 0;
            int end   = 225;
            // The first quarter of the cycle grows the arc from 0 towards 135 degrees; afterwards
            // start moves from 0 towards 360 and end from 135 towards 360, so the arc travels
            // round and shrinks. E.g. progress 10 gives end (int)(135*0.606)=81; progress 33 gives
            // value 1/3, start 120 and end 210.
            if (getProgress() <= .25f) {
                float value = getProgress() / .25f;
                end = (int) (135 * (value));
            }
            else {
                float value = (getProgress() - .25f) / .75f;
                start = (int) (360 * value);
                end = (int) (135 + 225 * value);
            }

            for (int i = start; i <= end; i++) {

                // Progress wraps before value reaches 1, so end peaks at 355 and lookups stay
                // inside the 0 to 360 table.
                if (i % 3 != 0) continue;

                PointF p1 = (PointF) outerPoints.get(i);
                PointF p2 = (PointF) innerPoints.get(i);
                canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
            }

            // Advancing and reposting only inside the running branch means that after stop the
            // next draw paints nothing and schedules nothing.
            progress += 1;
            postInvalidateDelayed(15);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ensure we are always square
        int size = Math.min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computePoints(w);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return false;
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Be larger than 0
     * 1 means same size as external square
     *
     * @param scale scale of inner circle over external square container
     */
    public void setScale(float scale) {
        this.scale = scale;
        // Before layout getWidth() is 0; onSizeChanged recomputes the points once the real width
        // is known.
        computePoints(getWidth());
    }

    public void start() {
        // Zeroing progress makes each start begin with an empty arc growing from 0 degrees.
        progress = 0;
        running = true;
        postInvalidate();
    }

    public void stop() {
        running = false;
        postInvalidate();
    }
}
