/*
 * An image view that pans with one finger and zooms with a pinch, drawing the image through a
 * canvas translate and scale instead of changing its matrix. Every touch event goes to
 * scaleDetector first, so isInProgress is current when onTouchEvent picks between a one-finger
 * drag and a pinch. A drag adds finger movement to the translation. During a pinch, movement of
 * the focal point also pans, while ScaleListener multiplies the zoom. onDraw then applies both
 * around the live or last stored focal point.
 */
package com.galtalor.android.buzz.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

class ImageZoomView : AppCompatImageView {

    /**
     * Last position of the tracked finger, so each move adds only the change since the previous
     * event.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * An ID is kept rather than an index because indices shift as other fingers go down or up.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Cumulative zoom; 1 means unscaled, kept within 0.1 to 10 by ScaleListener.
     */
    private var scaleFactor = 1f
    private var scaleDetector: ScaleGestureDetector? = null


    /**
     * Pinch focal point in view pixels; it stays the scale pivot after the pinch ends, so the
     * image does not jump to another pivot.
     */
    private var focusX = 0f
    private var focusY = 0f

    /**
     * Accumulated pan offset in pixels, applied before scaling so it is not multiplied by the
     * zoom.
     */
    private var translationX = 0f
    private var translationY = 0f

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // onDraw and onTouchEvent dereference scaleDetector with !!, so each constructor must set
        // it.
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
    }

    override fun onDraw(canvas: Canvas) {
        // save and restore confine the translate and scale to this image's drawing.
        canvas.save()
        canvas.translate(translationX, translationY)
        if (scaleDetector!!.isInProgress) {
            canvas.scale(
                scaleFactor,
                scaleFactor,
                scaleDetector!!.focusX,
                scaleDetector!!.focusY
            )
        } else {
            canvas.scale(
                scaleFactor,
                scaleFactor,
                focusX,
                focusY
            )
        }
        super.onDraw(canvas)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Let the ScaleGestureDetector inspect all events.
        scaleDetector!!.onTouchEvent(ev)
        // Masking drops the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                if (!scaleDetector!!.isInProgress) {
                    val x = ev.x
                    val y = ev.y
                    lastTouchX = x
                    lastTouchY = y
                    activePointerId = ev.getPointerId(0)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // One-finger drag: moving from x=100 to x=130 adds 30 px to translationX.
                if (!scaleDetector!!.isInProgress) {
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    val x = ev.getX(pointerIndex)
                    val y = ev.getY(pointerIndex)
                    val dx = x - lastTouchX
                    val dy = y - lastTouchY
                    translationX += dx
                    translationY += dy
                    invalidate()
                    lastTouchX = x
                    lastTouchY = y
                } else {
                    val newX = scaleDetector!!.focusX
                    val newY = scaleDetector!!.focusY
                    val dx = newX - focusX
                    val dy = newY - focusY
                    translationX += dx
                    translationY += dy
                    invalidate()
                    this.focusX = newX
                    this.focusY = newY
                }
            }
            MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Resyncs the stored focus when a finger lands, so the next pinch move's delta
                // starts from the current focal point.
                if (scaleDetector!!.isInProgress) {
                    focusX = scaleDetector!!.focusX
                    focusY = scaleDetector!!.focusY
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Index of the finger that lifted, taken from the action's index bits.
                val pointerIndex = (ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)
                // If the tracked finger lifted, tracking moves to index 1 when index 0 lifted and
                // to 0 otherwise, and the last position is reset so the next move does not jump.
                if (pointerId == activePointerId) {
                    val newPointerIndex =
                        if (pointerIndex == 0) 1 else 0
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                } else {
                    val tempPointerIndex = ev.findPointerIndex(activePointerId)
                    lastTouchX = ev.getX(tempPointerIndex)
                    lastTouchY = ev.getY(tempPointerIndex)
                }
            }
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Recording the focus at the start makes the first pinch pan delta zero.
            focusX = detector.focusX
            focusY = detector.focusY
            return true
        }
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The detector reports the ratio since the previous scale event, so multiplying
            // accumulates it; 8 times 1.5 gives 12, clamped to 10.
            scaleFactor *= detector.scaleFactor
            scaleFactor = max(0.1f, min(scaleFactor, 10.0f))
            invalidate()
            return true
        }
    }

    companion object
}
