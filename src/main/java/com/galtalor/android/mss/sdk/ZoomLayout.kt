/*
 * Lets the user pinch-zoom its first child between 1x and 8x and drag it while zoomed. One touch
 * listener moves between NONE, DRAG and ZOOM modes and feeds every event to a
 * ScaleGestureDetector, whose onScale callback updates scale and translation. The listener then
 * clamps translation and applies the scale, a top-left pivot and the translation to the child.
 * While dragging or zooming, it stops the parent from intercepting touches.
 */
package com.galtalor.android.mss.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

internal class ZoomLayout : FrameLayout, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Last scale factor applied; 0 means there is none to compare against.
     */
    private var lastScaleFactor = 0f

    // Where the finger first touches the screen
    private var dragStartX = 0f
    /**
     * Stored as the touch point minus the saved translation, so on a move, touch minus start gives
     * the saved translation plus the finger's travel.
     */
    private var dragStartY = 0f

    // How much to translate the canvas
    private var translationX = 0f
    private var translationY = 0f
    /**
     * Translation saved at the last ACTION_UP; the next drag continues from here.
     */
    private var lastTranslationX = 0f
    private var lastTranslationY = 0f

    private var mode = Mode.NONE
    /**
     * Zoom level, held within 1 to 8 by onScale; 1 means not zoomed.
     */
    private var scale = 1f

    private enum class Mode {
        NONE, DRAG, ZOOM
    }

    constructor(context: Context) : super(context) {
        setupGestures(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupGestures(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle) {
        setupGestures(context)
    }

    private fun setupGestures(context: Context) {
        val detector = ScaleGestureDetector(context, this)

        setOnTouchListener { _, ev ->
            val action = ev.action
            when (action and MotionEvent.ACTION_MASK) {
                // A drag starts only when zoomed in; at scale 1 a single finger moves nothing.
                MotionEvent.ACTION_DOWN -> if (scale > 1f) {
                    mode = Mode.DRAG
                    dragStartX = ev.x - lastTranslationX
                    dragStartY = ev.y - lastTranslationY
                }
                MotionEvent.ACTION_POINTER_DOWN -> mode = Mode.ZOOM
                MotionEvent.ACTION_MOVE -> if (mode == Mode.DRAG) {
                    translationX = ev.x - dragStartX
                    translationY = ev.y - dragStartY
                }
                MotionEvent.ACTION_UP -> {
                    mode = Mode.NONE
                    lastTranslationX = translationX
                    lastTranslationY = translationY
                }
                // Lifting one of two fingers ends the zoom; panning resumes only on a new
                // ACTION_DOWN.
                MotionEvent.ACTION_POINTER_UP -> mode = Mode.NONE
            }
            // Let the ScaleGestureDetector inspect all events.
            detector.onTouchEvent(ev)

            // Constrain translations to keep panned image within view's bounds
            if ((mode == Mode.DRAG && scale >= 1f) || mode == Mode.ZOOM) {
                parent.requestDisallowInterceptTouchEvent(true)
                // With the pivot at top-left, the scaled child overhangs the right and bottom
                // edges by (scale − 1) × size, so translation is held between that negative amount
                // and 0. For example, width 400 at scale 2 keeps translationX within −400 to 0.
                val maxTranslationX = (scale - 1) * contentView.width
                val maxTranslationY = (scale - 1) * contentView.height
                translationX = min(max(translationX, -maxTranslationX), 0f)
                translationY = min(max(translationY, -maxTranslationY), 0f)
                contentView.scaleX = scale
                contentView.scaleY = scale
                contentView.pivotX = 0f
                contentView.pivotY = 0f
                contentView.translationX = translationX
                contentView.translationY = translationY
            }
            // Returning true consumes the event, so this view keeps receiving the rest of the
            // gesture.
            true
        }
    }

    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
        val scaleFactor = scaleDetector.scaleFactor
        val prevScale = scale

        // Don't let the object get too small or too large.
        if (lastScaleFactor == 0f || Math.signum(scaleFactor) == Math.signum(lastScaleFactor)) {
            scale *= scaleFactor
            scale = max(1f, min(scale, 8f))
            lastScaleFactor = scaleFactor
        } else {
            lastScaleFactor = 0f
            return true
        }
        // Translation shifts so the focus point stays put: with scale going from 1 to 2, focus x
        // 100 and translationX 0, translationX becomes (2 − 1) × (0 − 100) + 0 = −100, before the
        // touch listener clamps it.
        val deltaScale = scale / prevScale
        val centerX = scaleDetector.focusX
        val centerY = scaleDetector.focusY
        translationX = (deltaScale - 1) * (translationX - centerX) + translationX
        translationY = (deltaScale - 1) * (translationY - centerY) + translationY
        return true
    }

    override fun onScaleBegin(scaleDetector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(scaleDetector: ScaleGestureDetector) {}

    /**
     * Only the first child is scaled and moved; any other children are left untouched.
     */
    private val contentView: View
        get() = getChildAt(0)

    companion object
}
