/*
 * Draws a translucent black pie that shrinks clockwise as a progress angle grows, in a square view
 * reduced by a margin inset. start sets state 1, where onDraw advances angle ever more slowly past
 * 180, 270 and 315 degrees; stop sets state 2, which races to 360 and returns to state 0, where
 * nothing is drawn. Each drawn frame increments frameCount and posts the next after 15 ms, and
 * resetStart zeroes frameCount when a new stage begins so computeAngle measures from that stage's
 * start angle.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;

public class PieProgressWidget extends View{

    public Paint paint;
    public float scale;
    public RectF bounds;
    public float startAngle;

    public int state;
    public float angle;
    public int frameCount;

    public int inset;

    public PieProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PieProgressWidget(Context context) {
        super(context);
        initPaint();
    }

    public PieProgressWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void setRectForDrawing(int w) {
        float onePaddingSize = (w - scale * w) / 2;
        float size = scale * w;
        // The square is centred in a w-by-w area; w=200 with scale 0.8 gives padding 20 and bounds
        // from 20 to 180.
        bounds = new RectF(onePaddingSize, onePaddingSize, onePaddingSize + size, onePaddingSize + size);

        postInvalidate();
    }

    /**
     * Compute the angle reached from the current start angle after the counted frames
     *
     * @param value slowness factor, a larger value makes the angle grow slower
     * @return the current angle
     */
    public final float computeAngle(float value) {
        // E.g. startAngle 0 with value 1 grows 360 degrees per 66 frames, reaching 180 at frame
        // 33.
        final float angle = frameCount / (value * 66f) * 360f + startAngle;
        return angle;
    }

    public final void resetStart(float angle) {
        if (startAngle != angle) {
            startAngle = angle;
            frameCount = 0;
        }
    }

    public final void drawSweep(Canvas canvas) {
        // Subtracting 90 moves Canvas's zero from 3 o'clock to 12 o'clock; angle 90 draws from 3
        // o'clock clockwise to 12, leaving the top-right quarter empty.
        float localStartAngle = angle - 90;

        float sweepAngle;
        if (angle > 360) {
            sweepAngle = 0;
        } else {
            sweepAngle = 360 - angle;
        }
        canvas.drawArc(bounds, localStartAngle, sweepAngle, true, paint);

        frameCount++;
        postInvalidateDelayed(15);
    }

    /**
     * Initialize the Paint object
     */
    public final void initPaint() {
        paint = new Paint();
        int alpha = 100;
        paint.setColor(Color.argb(alpha, 0, 0, 0));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        scale = 1;

        state = 0;
        inset = (int) getResources().getDimension(R.dimen.galtalor_margin_smaller);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == 1) {
            // Stages are tested from the highest threshold down: about 83 frames take 180 to 270
            // at value 5, about 248 take 270 to 315 at value 30 and about 372 take 315 to 360 at
            // value 45, where the angle is held.
            if (angle >= 360) {
                angle = 360;
            } else if (angle >= 315) {
                resetStart(315);
                angle = computeAngle(45);
            } else if (angle >= 270) {
                resetStart(270);
                angle = computeAngle(30f);
            } else if (angle >= 180) {
                resetStart(180);
                angle = computeAngle(5f);
            } else {
                angle = computeAngle(1.0f);
            }

            drawSweep(canvas);
        } else if (state == 2) {
            if (angle >= 360) {
                angle = 360;
                state = 0;
            } else {
                // Value 0.1 adds about 54.5 degrees per counted frame from the current startAngle;
                // stop leaves frameCount as it was, so the first finishing frame can already pass
                // 360, which drawSweep shows as an empty sweep.
                angle = computeAngle(0.1f);
            }
            drawSweep(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ensure we are always square
        int size = Math.min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        // Both sides are the smaller offered size minus inset, and onSizeChanged sizes the pie
        // from that reduced width.
        setMeasuredDimension(size - inset, size - inset);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setRectForDrawing(w);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Consuming every touch lets ACTION_UP arrive and trigger performClick.
        return true;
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
        setRectForDrawing(getWidth());
    }

    public void start() {
        state = 1;
        frameCount = 0;
        angle = 0;
        startAngle = 0;
        postInvalidate();
    }

    public void stop() {
        state = 2;
        postInvalidate();
    }
}
