/*
 * An image button that, after its normal drawing, paints a faint primary-colored circle centered
 * in the view, whose diameter equals the smaller side.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import kotlin.math.min

class MotionHaloView : AppCompatImageButton {

    private val haloPaint = Paint()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        haloPaint.color = ContextCompat.getColor(context, R.color.primary)
        // An alpha of 25 out of 255 is roughly 10% opacity, which keeps the halo faint.
        haloPaint.alpha = 25
        canvas?.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, haloPaint)
    }
}
