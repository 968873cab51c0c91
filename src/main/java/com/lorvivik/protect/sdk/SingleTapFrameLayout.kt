/*
 * A FrameLayout that watches every touch passing through it for confirmed single taps and forwards
 * each one to the player view of the video fragment behind the registered listener. Children still
 * get to handle the same touches.
 */
package com.lorvivik.protect.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import app.ui.callbacks.MultiCallbackListener

open class SingleTapFrameLayout : FrameLayout {
    /**
     * Detects single taps on this layout.
     */
    var gestureDetector: GestureDetector? = null

    private var singleTapListener: OnSingleTapListener? = null

    /**
     * Each constructor forces context with !!, so a null context throws. It then builds the
     * detector, so gestureDetector is set before any touch arrives.
     */
    constructor(context: Context?) : super(context!!) {
        initGestureDetector()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initGestureDetector()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initGestureDetector()
    }

    /**
     * Creates the gesture detector once, when the layout is constructed.
     */
    fun initGestureDetector() {
        this.gestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                val listener = singleTapListener
                if (listener != null) {
                    // the listener carries the video fragment that hosts the player
                    val hostFrag = (listener as MultiCallbackListener).target as AbstractVideoFragment
                    hostFrag.configuration?.cameraPlayerView?.onVideoSurfaceSingleTap()
                }
                // Returning false reports that the detector did not consume the tap.
                return false
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees each event first, but its result is ignored and super still
        // dispatches, so children receive the touch too.
        gestureDetector!!.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun setSingleTapListener(singleTapListener: OnSingleTapListener?) {
        this.singleTapListener = singleTapListener
    }

    /**
     * An empty type. The tap handler casts any registered instance to MultiCallbackListener.
     */
    interface OnSingleTapListener
}
