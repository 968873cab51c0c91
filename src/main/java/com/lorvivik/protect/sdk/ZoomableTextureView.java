/*
 * TextureView that zooms with a pinch and pans with a one-finger drag by rebuilding a single scale
 * matrix around a pivot point. onTouch passes each event to both gesture detectors, moves the
 * pivot on one-finger drags, and applies the scale and pivot through setTransform. ScaleListener
 * changes the scale and moves the pivot to the pinch focus. A confirmed single tap, or a pinch
 * that ends below 1.2 or smaller than it started, animates the scale back to 1. While that
 * animation runs, touches are ignored and only the animator writes the matrix.
 */
package com.lorvivik.protect.sdk;

import android.animation.Animator;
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

public class ZoomableTextureView extends TextureView implements View.OnTouchListener {

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public Matrix matrix;
    /**
     * Scale factor applied around (pivotX, pivotY), where 1 means unscaled; onScale clamps it to
     * 0.8 to 8, and pans keep the pivot within the view's width and height.
     */
    public float scale = 1F;
    public float pivotX = 0;
    public float pivotY = 0;

    public float lastX = 0;
    public float lastY = 0;

    /**
     * Set and cleared by the animator listeners in animateScale; while true, onTouch returns false
     * and changes nothing.
     */
    public boolean animating = false;
    public boolean panning = false;

    public ZoomableTextureView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // the constructor with defStyleRes needs API 21
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void init(Context context) {
        matrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureDoubleTap());
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (animating) {
            return false;
        }
        // The detectors see each event before the pan logic below, so onScale reads the panning
        // value left by earlier events.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // getAction is compared whole, so a second finger's ACTION_POINTER_DOWN matches none of
        // the first three branches and falls to the multi-pointer branch, which stops panning.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getPointerCount() == 1) {
            lastX = event.getX();
            lastY = event.getY();
            panning = true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && panning) {
            // When zoomed in, moving the pivot against the finger moves the content with it, and
            // dividing by scale/3 + 1 damps the pan: a 40-pixel drag moves the pivot 30 pixels at
            // scale 1 and 20 at scale 3.
            pivotX += (lastX - event.getX()) / (scale / 3F + 1F);
            pivotY += (lastY - event.getY()) / (scale / 3F + 1F);
            // Clamping keeps the pivot inside the view, so panning stops at the view's edges.
            pivotX = Math.min(Math.max(pivotX, 0), getWidth());
            pivotY = Math.min(Math.max(pivotY, 0), getHeight());
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && event.getPointerCount() == 1) {
            panning = false;
        } else if (event.getPointerCount() > 1) {
            panning = false;
        }

        if (!animating) {
            matrix.reset();
            matrix.postScale(scale, scale, pivotX, pivotY);
            setTransform(matrix);
        }

        return true;
    }


    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Recorded in onScaleBegin so that onScaleEnd can tell a pinch that shrank from one that
         * grew.
         */
        public float startScale;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector sees the first multi-pointer event before onTouch clears panning, so a
            // pinch that starts during a pan is ignored until a later event.
            if (!panning) {
                scale *= detector.getScaleFactor();
                // For example, scale 7 with a factor of 1.5 gives 10.5, which is held at 8.
                scale = Math.max(0.8F, Math.min(scale, 8F));
                // Moving the pivot to the pinch focus centres the zoom on the fingers.
                pivotX = detector.getFocusX();
                pivotY = detector.getFocusY();
                return true;
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            startScale = scale;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // if the pinch stops near a scale of 1 or zoomed out, put it back to 1
            if (scale < 1.2F || startScale > scale) {
                animateScale(ZoomableTextureView.this, scale, 1);
            }
        }
    }

    public class GestureDoubleTap extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!panning) {
                // Any confirmed single tap animates back to scale 1, whether zoomed in or out.
                animateScale(ZoomableTextureView.this, scale, 1);
                return true;
            }
            return false;
        }
    }

    /**
     * Over 350 ms with deceleration, each frame writes view.scale and reapplies the matrix at the
     * current pivot, which itself does not change. A call made while an animation is already
     * running is dropped, and onAnimationEnd applies the final transform once more.
     */
    public static void animateScale(final ZoomableTextureView view, final float from, final float to) {
        if (!view.animating) {
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(350);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    view.scale = (float) animation.getAnimatedValue();
                    view.matrix.reset();
                    view.matrix.postScale(view.scale, view.scale, view.pivotX, view.pivotY);
                    view.setTransform(view.matrix);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.animating = false;
                    view.matrix.reset();
                    view.matrix.postScale(view.scale, view.scale, view.pivotX, view.pivotY);
                    view.setTransform(view.matrix);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Do nothing
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Do nothing
                }
            });
            animator.start();
        }
    }
}
