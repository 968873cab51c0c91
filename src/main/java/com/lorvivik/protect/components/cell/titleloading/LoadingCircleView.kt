/*
 * Draws one anti-aliased arc stroke whose start and sweep come from the public angle fields, which
 * the animation classes set before requesting a layout. A start of zero points straight up and the
 * arc grows clockwise.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R

class LoadingCircleView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()

    var startingAngle = 0f

    var angle = 0f

    private val inset = 6f
    private val bounds: RectF

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        context?.let { paint.color = ContextCompat.getColor(it, R.color.beige) }
        paint.strokeWidth = inset
        // Width is still zero here, so these bounds become usable only once onDraw sets right and
        // bottom.
        bounds = RectF(inset, inset, width - inset, width - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both edges use width, so the arc is a circle sized by the view's width alone.
        bounds.right = width - inset
        bounds.bottom = width - inset
        // Canvas angles start at three o'clock, so adding 270 moves zero to twelve o'clock; for
        // example, startingAngle 450 gives 90 + 270 = 360, the top.
        canvas.drawArc(bounds, startingAngle % 360 + BASE_OFFSET, angle, false, paint)
    }

    fun setColor(@ColorRes colorId: Int?) {
        colorId?.let { paint.color = ContextCompat.getColor(context, it) }
    }

    companion object {
        private const val BASE_OFFSET = 270f
    }
}
