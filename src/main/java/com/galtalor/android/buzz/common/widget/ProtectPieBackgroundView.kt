/*
 * A LinearLayout that paints a filled circle in the app background color, inset by a small margin.
 * It can also add a gray shadow when the first attribute of its styleable is true. onDraw runs
 * before the children are drawn, so the circle sits behind them.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R

class ProtectPieBackgroundView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val fillPaint = Paint()
    private var margin = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        fillPaint.color =
            ContextCompat.getColor(context, R.color.white_background_app)
        fillPaint.alpha = 255
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        // Software rendering lets the paint's shadow layer show on the circle.
        setLayerType(LAYER_TYPE_SOFTWARE, fillPaint)
        // ViewGroups skip onDraw by default; without this the circle would never be drawn.
        setWillNotDraw(false)
        margin =
            resources.getDimension(R.dimen.galtalor_margin_smaller)
                .toInt()

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProtectPieBackgroundView,
            0, 0
        )

        // Index 0 is the first attribute declared in the ProtectPieBackgroundView styleable.
        if (a.getBoolean(0, false)) {
            this.fillPaint.setShadowLayer(20f, 0f, 0f, Color.GRAY)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius comes from the width alone: a width of 300 with an 8 px margin gives 142 px.
        canvas?.drawCircle(
            width / 2f, height / 2f,
            width / 2f - margin, fillPaint
        )
    }

}
