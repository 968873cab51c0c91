/*
 * Draws progress as short radial tick marks around a circle, one every 4 degrees clockwise from
 * the top, in a square view capped at maxWidth. onSizeChanged precomputes one line per whole
 * degree for the current width, and onDraw picks from that table, so a size pass must happen
 * before the first draw. setProgress stores a 0 to 1 fraction and asks for a redraw.
 */
package com.galtalor.android.mss.sdk;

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

/**
 * An analog circular progress indicator.
 */
public class CircleProgressView extends View {

    /**
     * Maps each whole degree 0 to 360 to its precomputed line; it is rebuilt on every size change.
     */
    private SparseArray<ProgressIndicator> indicators;

    /**
     * Model for a single radial progress line.
     */
    private static class ProgressIndicator {
        PointF outer;
        PointF inner;

        /**
         * The line runs from the circle edge (inset 0) to 20 px inward.
         */
        ProgressIndicator(int diameter, float angle) {
            outer = computePoint(diameter, angle, 0);
            inner = computePoint(diameter,angle, 20);
        }

        private PointF computePoint(int diameter, float angle, int inset) {
            float r =  (diameter/2f) - inset;
            // Subtracting 90 degrees puts angle 0 at the top; with screen y growing downward,
            // angles go clockwise.
            double radian = (angle - 90) * Math.PI / 180;
            float x = (r * (float) Math.cos(radian));
            float y = (r * (float) Math.sin(radian));
            return new PointF((diameter/2f) + x, (diameter/2f) + y);
        }
    }

    private int maxWidth;

    private float progress;
    private Paint paint;

    public CircleProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
            // maxWidth is read from the GaltalorMaxWidthLinearLayout attributes. When unset,
            // Integer.MAX_VALUE means there is no cap.
            TypedArray types = getContext().obtainStyledAttributes(attrs, R.styleable.GaltalorMaxWidthLinearLayout);
            maxWidth = types.getDimensionPixelSize(R.styleable.GaltalorMaxWidthLinearLayout_maxWidth, Integer.MAX_VALUE);
            types.recycle();

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // A stroke of 1.8 dp, truncated to whole pixels.
        int strokeWidthPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.8f, getContext().getResources().getDisplayMetrics());

        paint.setStrokeWidth(strokeWidthPixels);

        progress = 0.0F;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false lets touches pass through to the views behind.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float angle = 0f;
        int interval = 0;

        // The loop stops below 360 times progress. Example: progress 0.5 stops before 180, which
        // draws ticks at 4, 8 and so on up to 176, 44 lines in all.
        while (angle < (360f * progress)) {

            // interval always equals angle, so the interval > 0 test skips the tick at 0 degrees.
            if (interval > 0 && angle % 4 == 0) {
                ProgressIndicator indicator = indicators.get(interval);
                canvas.drawLine(indicator.outer.x, indicator.outer.y, indicator.inner.x, indicator.inner.y, paint);
            }
            interval++;
            angle++;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The smaller side, capped at maxWidth, sets both sides. Example: 1080x600 with maxWidth
        // 400 measures 400x400.
        int smallestDimensionBeforeWeApplyRatio = Math.min(widthSize, heightSize);
        if(smallestDimensionBeforeWeApplyRatio > maxWidth) smallestDimensionBeforeWeApplyRatio = maxWidth;

        int finalWidth = smallestDimensionBeforeWeApplyRatio;
        int finalHeight = smallestDimensionBeforeWeApplyRatio;

        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicators = new SparseArray<>();
        // Only w is used because onMeasure keeps the view square.
        for (int i = 0; i <= 360; i++) {
            indicators.put(i, new ProgressIndicator(w, i));
        }
    }

    /**
     * Update the progress value.
     *
     * @param progress the new progress from 0.0f to 1.0f.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
