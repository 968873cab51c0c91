/*
 * Draws progress as a ring of short radial ticks inside a square view. onSizeChanged precomputes,
 * once per size, a pair of points for every whole degree from 0 to 360. onDraw then strokes the
 * ticks up to the current progress angle, and setProgress triggers a redraw. Measurement keeps the
 * view square and never wider than an optional maxWidth attribute.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class CircleProgressView extends View {
    public Paint paint;
    public float progress;
    public SparseArray<ProgressIndicator> indicators;

    public int maxWidth;

    public CircleProgressView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GaltalorMaxWidthLinearLayout);
        // Reads the maxWidth attribute of GaltalorMaxWidthLinearLayout. When it is absent,
        // Integer.MAX_VALUE means no cap.
        maxWidth = a.getDimensionPixelSize(R.styleable.GaltalorMaxWidthLinearLayout_maxWidth, Integer.MAX_VALUE);
        a.recycle();

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Converts 1.8 dp into pixels for the tick stroke, and the cast truncates. At density 3,
        // for example, 5.4 becomes 5.
        paint.setStrokeWidth((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.8f, getContext().getResources().getDisplayMetrics()));


        progress = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Progress is a fraction of a full turn, and a tick is drawn every 4 degrees, skipping
        // degree 0. With progress 0.5, for example, i runs below 180, giving ticks at 4 through
        // 176, which is 44 lines. Indicators exist only for degrees 0 to 360, so progress should
        // stay within 0 to 1.
        for(int i = 0; i < progress * 360; i++) {
            if(i > 0 && i % 4 == 0) {
                ProgressIndicator indicator = indicators.get(i);
                canvas.drawLine(indicator.outerPoint.x, indicator.outerPoint.y, indicator.innerPoint.x, indicator.innerPoint.y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false lets touches pass through to views behind the ring.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);


        // Takes the smaller side, then caps it. A 1080×800 spec with a 600 px maxWidth, for
        // example, measures 600×600.
        int size = width > height ? height : width;
        if(size > maxWidth) {
            size = maxWidth;
        }

        setMeasuredDimension(size, size);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only w is used, which relies on onMeasure keeping the view square. All 361 points are
        // rebuilt so that drawing does no trigonometry.
        indicators = new SparseArray<>();
        for(int i = 0; i <= 360; ++i) {
            indicators.put(i, new ProgressIndicator(w, i));
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public static class ProgressIndicator {
        public PointF outerPoint;
        public PointF innerPoint;

        public ProgressIndicator(int size, float degree) {
            // The inner point sits 20 pixels, not dp, inside the outer one, so tick length does
            // not scale with density.
            outerPoint = computePoint(size, degree, 0);
            innerPoint = computePoint(size, degree, 20);
        }

        /** Point on the circle at the given angle, moved inward by offset */
        public final PointF computePoint(int size, float degree, int offset) {
            float centerX = size/2f;
            float centerY = size/2f;
            float radius = size/2f - offset;
            // Subtracting 90 puts degree 0 at the top, and angles grow clockwise because screen y
            // points down. With size 200, for example, degree 0 gives (100, 0) and degree 90 gives
            // (200, 100).
            double rad = (degree - 90) * Math.PI / 180;
            float x = radius * (float)Math.cos(rad);
            float y = radius * (float)Math.sin(rad);

            return new PointF(x + centerX, y + centerY);
        }
    }
}
