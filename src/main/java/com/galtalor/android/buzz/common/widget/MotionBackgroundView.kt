/*
 * A circular backdrop with an optional gray shadow and, while spinning, a dashed primary-colored
 * arc. The circle is inset 16dp from the smaller side. The shadow is a separate circle beneath an
 * opaque fill circle of the same radius, so only the blurred edge shows. startAnimating starts a
 * one-second 0 to 360 degree animator. While it runs, onDraw uses its current value as the arc's
 * sweep and invalidates itself every frame. stopAnimating cancels the animator and clears the
 * path.
 */
package com.galtalor.android.buzz.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import kotlin.math.min

class MotionBackgroundView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    private var inset = 0f

    private val fillPaint = Paint()
    private val arcPath = Path()
    private val strokePaint = Paint()
    private val shadowPaint = Paint()
    private val arcRect = RectF()
    /**
     * The animated value is the arc's sweep angle in degrees.
     */
    private val spinAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        fillPaint.color = ContextCompat.getColor(context, R.color.white_background_app)
        fillPaint.alpha = 255
        fillPaint.isAntiAlias = true
        shadowPaint.color = Color.TRANSPARENT
        // This circle is hidden under the same-sized opaque fill circle, so only its shadow layer
        // spreading past the edge is visible.
        shadowPaint.alpha = 150
        shadowPaint.isAntiAlias = true

        inset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        )

        // Software rendering lets the paint shadow layers drawn on circles show, since hardware
        // acceleration ignores them on older API levels.
        setLayerType(LAYER_TYPE_SOFTWARE, fillPaint)

        strokePaint.color = ContextCompat.getColor(context, R.color.primary)
        strokePaint.strokeWidth = 4f
        strokePaint.alpha = 255
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        // Dashes of 20 px separated by 20 px gaps.
        strokePaint.pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)

        spinAnimator.duration = 1000L
    }

    fun disableShadow() {
        shadowPaint.clearShadowLayer()
        invalidate()
    }

    fun enableShadow() {
        // Blur grows with the density bucket: 5, 10 and 15 px for low, medium and high. Every
        // other density gets a 30 px blur offset 8 px downward.
        when (resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> shadowPaint.setShadowLayer(5f, 0f, 0f, Color.GRAY)
            DisplayMetrics.DENSITY_MEDIUM -> shadowPaint.setShadowLayer(10f, 0f, 0f, Color.GRAY)
            DisplayMetrics.DENSITY_HIGH -> shadowPaint.setShadowLayer(15f, 0f, 0f, Color.GRAY)
            else -> shadowPaint.setShadowLayer(30f, 0f, 8f, Color.GRAY)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Radius example: a 200 by 300 view with a 40 px inset gives (200 - 80) / 2 = 60 px.
        canvas?.drawCircle(
            width / 2f,
            height / 2f,
            (min(width, height) - (2 * inset)) / 2f,
            shadowPaint
        )
        canvas?.drawCircle(
            width / 2f,
            height / 2f,
            (min(width, height) - (2 * inset)) / 2f,
            fillPaint
        )
        if (spinAnimator.isStarted) {
            // A square of side width minus twice the inset, centered vertically; a 200 by 300 view
            // with a 40 px inset gives (40, 90, 160, 210).
            arcRect.set(inset, (height - width) / 2f + inset, width - inset, height - (height - width) / 2f - inset)
            val sweep = spinAnimator.animatedValue as Float
            arcPath.addArc(arcRect, 0f, sweep)
            canvas?.drawPath(arcPath, strokePaint)
            // This invalidate keeps the animation running even when
            // there are no input events being delivered
            invalidate()
        }
    }

    fun startAnimating() {
        spinAnimator.start()
        invalidate()
    }

    fun stopAnimating() {
        // Cancelling makes isStarted false, which ends both the arc drawing and onDraw's
        // self-invalidation loop.
        spinAnimator.cancel()
        arcPath.reset()
        invalidate()
    }

}
