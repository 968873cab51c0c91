/*
 * TextureView that lets the user zoom and pan its content by touch. It is its own touch listener:
 * each event goes to a scale detector and a gesture detector. A one-finger move then shifts the
 * pivot (translateX, translateY), and the matrix is rebuilt as a uniform scale around that pivot
 * and applied with setTransform. A pinch changes scale within 0.8 to 8. A confirmed single tap, or
 * a pinch that ends below 1.2 or smaller than it began, animates scale back to 1 over 350 ms.
 * While the animating flag set by ZoomAnimationListener is true, touches are refused.
 */
package com.galtalor.android.mss.sdk;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ZoomableTextureView extends TextureView implements View.OnTouchListener
{
    /**
     * Package-private so ZoomUpdateListener and ZoomAnimationListener can drive the transform;
     * translateX/translateY are the scale pivot in view pixels, not an offset.
     */
    float scale = 1.0f;
    float translateX = 0.0f;
    float translateY = 0.0f;

    private float lastTouchX = 0.0f;
    private float lastTouchY = 0.0f;

    boolean animating = false;

    private boolean dragging = false;

    /**
     * Reset before every postScale, so it carries no accumulated state between events.
     */
    Matrix matrix;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomableTextureView(Context context)
    {
        super(context);
        initialize(context);
    }

    @SuppressWarnings("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent ev)
    {
        // Reporting the event as unconsumed keeps it from the detectors, so a pinch cannot fight
        // the animator over scale.
        if (animating) return false;

        // Let the gesture detectors inspect all events.
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);

        if ((ev.getAction() == MotionEvent.ACTION_DOWN) && (ev.getPointerCount() == 1))
        {
            // Keep track of 1st point
            lastTouchX = ev.getX();
            lastTouchY = ev.getY();
            dragging = true;
        }
        else if ((ev.getAction() == MotionEvent.ACTION_MOVE) && (ev.getPointerCount() == 1) && dragging)
        {
            // Move on 1st point
            translateX += (lastTouchX - ev.getX()) / ((scale / 3.0f) + 1);
            translateY += (lastTouchY - ev.getY()) / ((scale / 3.0f) + 1);
            // Prevent out of bounds scroll
            translateX = Math.min(Math.max(translateX, 0.0f), getWidth());
            translateY = Math.min(Math.max(translateY, 0.0f), getHeight());
            lastTouchX = ev.getX();
            lastTouchY = ev.getY();
        }
        else if ((ev.getAction() == MotionEvent.ACTION_UP) && (ev.getPointerCount() == 1))
        {
            // End of 1st point
            dragging = false;
        }
        else if (ev.getPointerCount() > 1)
        {
            // There is more than one finger on screen
            dragging = false;
        }

        // Skipped while animating is set, leaving the transform to the animation listeners.
        if (!animating)
        {
            matrix.reset();
            matrix.postScale(scale, scale, translateX, translateY);
            setTransform(matrix);
        }

        // Consuming every event here means the view's own click handling never receives them.
        return true;
    }

    /**
     * Shared by all four constructors. Because the view registers itself with setOnTouchListener,
     * any other OnTouchListener set later replaces the zoom handling.
     */
    private void initialize(Context context)
    {
        matrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureDoubleTap());
        setOnTouchListener(this);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize(context);
    }

    /**
     * The four-argument View constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private class GestureDoubleTap extends GestureDetector.SimpleOnGestureListener
    {
        /**
         * A tap confirmed as single resets zoom to 1 unless a drag is in progress. It returns true
         * even when an animation is already running, so the tap still counts as handled.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event)
        {
            if (!dragging)
            {
                if (!animating)
                {
                    // Decelerates from the current scale to 1 over 350 ms while the pivot stays
                    // fixed.
                    ValueAnimator animator = ValueAnimator.ofFloat(scale, 1.0f);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(350);
                    animator.addUpdateListener(new ZoomUpdateListener(ZoomableTextureView.this));
                    animator.addListener(new ZoomAnimationListener(ZoomableTextureView.this));
                    animator.start();
                }
                return true;
            }
            return false;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
    {
        /**
         * Scale at the start of the current pinch, compared in onScaleEnd to tell zooming out from
         * zooming in.
         */
        private float previousScale;

        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            // A pinch is ignored during a one-finger drag; onTouch clears dragging once an event
            // has more than one pointer.
            if (!dragging)
            {
                // Examples: scale 2 with factor 1.5 gives 3; scale 7 with factor 1.5 gives 10.5,
                // clamped to 8; scale 0.9 with factor 0.5 gives 0.45, clamped to 0.8.
                scale *= detector.getScaleFactor();
                scale = Math.max(0.8f, Math.min(scale, 8.0f));
                // The pivot follows the pinch focus, so zoom centres on the fingers.
                translateX = detector.getFocusX();
                translateY = detector.getFocusY();
                return true;
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector)
        {
            previousScale = scale;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector)
        {
            // Snaps back when the pinch ends under 1.2 or below its starting scale. A pinch from 3
            // to 2.5 snaps to 1; one from 1 to 2.5 stays.
            if ((scale < 1.2f) || (previousScale > scale))
            {
                if (!animating)
                {
                    ValueAnimator animator = ValueAnimator.ofFloat(scale, 1.0f);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(350);
                    animator.addUpdateListener(new ZoomUpdateListener(ZoomableTextureView.this));
                    animator.addListener(new ZoomAnimationListener(ZoomableTextureView.this));
                    animator.start();
                }
            }
        }
    }
}
