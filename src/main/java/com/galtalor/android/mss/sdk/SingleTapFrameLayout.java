/*
 * Reports confirmed single taps anywhere inside a FrameLayout, including taps on its children, to
 * an optional listener. Every constructor builds a GestureDetector, and dispatchTouchEvent shows
 * it each event before normal dispatch. The detector calls the listener once a tap is not followed
 * by a second one.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class SingleTapFrameLayout extends FrameLayout {

    private GestureDetector gestureDetector;

    @Nullable private OnSingleTapListener listener;

    public SingleTapFrameLayout(Context context) {
        super(context);
        this.setupGestureDetector();
    }

    public SingleTapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setupGestureDetector();
    }

    public SingleTapFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setupGestureDetector();
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP) public SingleTapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setupGestureDetector();
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        // Fed before super, and its result is ignored, so children still get every event and taps
        // on them are still seen.
        this.gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Passing null stops the callbacks.
     */
    void setSingleTapListener(OnSingleTapListener listener) {
        this.listener = listener;
    }

    private void setupGestureDetector() {
        this.gestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {

            // Fires only after the double-tap timeout passes without a second tap, so a double tap
            // produces no call.
            @Override public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSingleTap();
                }
                return false;
            }
        });
    }

    interface OnSingleTapListener {

        /** Called when a single tap is confirmed on the layout. */
        void onSingleTap();
    }
}
