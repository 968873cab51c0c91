/*
 * Draws a discrete slider and turns touches into a slot index. slotX maps an index to an x
 * position from the width, the padding and the slider radius. onDraw uses slotX for the bar, the
 * dots and the slider, and nearestIndex inverts it for touches. Down and move events update
 * currentIndex live, and only the up event reports the slot to the listener. While a drag lasts,
 * the container given through setContainer is asked not to intercept the touches.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * A slider over a few slots: a bar with one dot per slot, filled up to the selected one, and a
 * bigger dot on it. Sizes are fractions of the view's height. The listener gets the slot the user
 * lets the slider go on.
 */
public class RangeSliderView extends View {

    public interface OnSlideListener {
        void onSlide(int selectionIndex);
    }

    /**
     * Public, so it can be written directly; setInitialIndex and setRangeCount keep it within 0 to
     * rangeCount - 1.
     */
    public int currentIndex = 0;
    /**
     * At least 2, so the division by rangeCount - 1 in slotX never meets zero.
     */
    private int rangeCount = 2;
    private float barHeightPercent = 0.1f;
    private float slotRadiusPercent = 0.125f;
    private float sliderRadiusPercent = 0.25f;
    private int emptyColor = Color.LTGRAY;
    private int filledColor = Color.BLUE;
    @Nullable
    private OnSlideListener listener;
    @Nullable
    private ViewGroup container;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSliderView(Context context) {
        this(context, null);
    }

    public RangeSliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scrolling parent, kept from stealing the touches while the slider moves. */
    public void setContainer(@Nullable ViewGroup container) {
        this.container = container;
    }

    public void setRangeCount(int rangeCount) {
        this.rangeCount = Math.max(2, rangeCount);
        // Pulls the index down so it still names a slot: index 4 with a new count of 3 becomes 2.
        currentIndex = Math.min(currentIndex, this.rangeCount - 1);
        invalidate();
    }

    public void setInitialIndex(int index) {
        currentIndex = Math.max(0, Math.min(rangeCount - 1, index));
        invalidate();
    }

    public void setBarHeightPercent(float percent) {
        barHeightPercent = percent;
        invalidate();
    }

    public void setSlotRadiusPercent(float percent) {
        slotRadiusPercent = percent;
        invalidate();
    }

    public void setSliderRadiusPercent(float percent) {
        sliderRadiusPercent = percent;
        invalidate();
    }

    public void setEmptyColor(int color) {
        emptyColor = color;
        invalidate();
    }

    public void setFilledColor(int color) {
        filledColor = color;
        invalidate();
    }

    public void setOnSlideListener(@Nullable OnSlideListener listener) {
        this.listener = listener;
    }

    private float slotX(int index) {
        // A margin equal to the slider radius keeps the big dot inside the view at both ends. With
        // height 40, width 200 and no padding, the margin is 10 and the usable width 180, so three
        // slots sit at 10, 100 and 190.
        float margin = getHeight() * sliderRadiusPercent;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * margin;
        return getPaddingLeft() + margin + width * index / (rangeCount - 1);
    }

    private int nearestIndex(float x) {
        int nearest = 0;
        // A linear scan that keeps the closest slot. The comparison is strict, so a tie keeps the
        // lower index, and touches beyond either end map to the end slots.
        for (int i = 1; i < rangeCount; i++) {
            if (Math.abs(slotX(i) - x) < Math.abs(slotX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        // The half-height is at least 1 pixel, so the bar stays visible on a short view or with a
        // zero percentage.
        float barHalf = Math.max(1f, getHeight() * barHeightPercent / 2f);
        paint.setColor(emptyColor);
        // The empty bar is drawn across the full length first, and the filled part is painted over
        // it up to the current slot.
        canvas.drawRect(slotX(0), y - barHalf, slotX(rangeCount - 1), y + barHalf, paint);
        paint.setColor(filledColor);
        canvas.drawRect(slotX(0), y - barHalf, slotX(currentIndex), y + barHalf, paint);
        for (int i = 0; i < rangeCount; i++) {
            paint.setColor(i <= currentIndex ? filledColor : emptyColor);
            canvas.drawCircle(slotX(i), y, getHeight() * slotRadiusPercent, paint);
        }
        paint.setColor(filledColor);
        canvas.drawCircle(slotX(currentIndex), y, getHeight() * sliderRadiusPercent, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (container != null) {
                    // Stops a scrolling parent from taking over the gesture in the middle of a
                    // drag.
                    container.requestDisallowInterceptTouchEvent(true);
                }
                setInitialIndex(nearestIndex(event.getX()));
                // Returning true on the down event is what lets the view receive the following
                // move and up events.
                return true;
            case MotionEvent.ACTION_UP:
                setInitialIndex(nearestIndex(event.getX()));
                if (container != null) {
                    container.requestDisallowInterceptTouchEvent(false);
                }
                if (listener != null) {
                    // Reported only on release, so a drag across several slots gives one call,
                    // with the final slot.
                    listener.onSlide(currentIndex);
                }
                performClick();
                return true;
            // Cancel gives interception back to the parent but neither reports nor reverts: the
            // index keeps what the last move set.
            case MotionEvent.ACTION_CANCEL:
                if (container != null) {
                    container.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
