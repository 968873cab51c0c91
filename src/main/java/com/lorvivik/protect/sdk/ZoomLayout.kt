/*
 * A FrameLayout that tracks pinch-zoom state for its content. A ScaleGestureDetector, wired
 * through AlarmTouchListener, drives onScale. onScale multiplies scale by each factor, clamps it
 * to 1..8, and shifts the translation so the pinch focus stays in place. The mutable fields hold
 * scale, translation and drag state; this class does not apply them to any child itself.
 */
package com.lorvivik.protect.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

import app.alarm.AlarmTouchListener

@Suppress("MemberVisibilityCanBePrivate", "unused")
class ZoomLayout : FrameLayout, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Scale variables
     */
    var scale = 1.0f
    var lastScaleFactor = 0f

    /**
     * Dimension variables
     */
    var translateX = 0f
    var translateY = 0f
    @JvmField var pivotX = 0f
    @JvmField var pivotY = 0f

    /**
     * Touch Event variables
     */
    var touchStartX = 0f
    var touchStartY = 0f

    /**
     * The offset where the last drag settled; a new drag starts from it.
     */
    var prevTranslateX = 0f
    var prevTranslateY = 0f
    var mode = Mode.NONE

    enum class Mode {
        NONE, DRAG, ZOOM
    }

    constructor(context: Context) : super(context) {
        initGestureDetector(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initGestureDetector(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initGestureDetector(context)
    }

    /**
     * Needs at least one child: getChildAt(0) returns null on an empty layout, which fails against
     * the non-null View type.
     */
    val contentView: View
        get() = getChildAt(0)

    private fun initGestureDetector(context: Context) {
        val scaleDetector = ScaleGestureDetector(context, this)
        // The detector is passed only to the touch listener and is not kept in a field.
        setOnTouchListener(AlarmTouchListener(this, scaleDetector))
    }

    override fun onScaleBegin(scaleDetector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
        val scaleFactor = scaleDetector.scaleFactor
        // A change of sign between factors only resets lastScaleFactor and skips this step.
        if (lastScaleFactor != 0f && Math.signum(scaleFactor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0f
        } else {
            val prevScale = scale

            // Scale new scale factor
            scale *= scaleFactor

            // Prevent zoom less than 1 or greater than 8
            scale = Math.max(1.0f, Math.min(scale, 8.0f))
            lastScaleFactor = scaleFactor

            // Keep the focus point in place while zooming
            val focusX = scaleDetector.focusX
            val focusY = scaleDetector.focusY
            // The offset from the focus grows by the scale ratio. With translateX 0, focusX 100
            // and scale going from 1 to 2, translateX becomes -100. At the 8x cap the ratio is 1,
            // so nothing moves.
            translateX += (translateX - focusX) * (scale / prevScale - 1)
            translateY += (translateY - focusY) * (scale / prevScale - 1)
        }
        return true
    }

    override fun onScaleEnd(scaleDetector: ScaleGestureDetector) {}
}
