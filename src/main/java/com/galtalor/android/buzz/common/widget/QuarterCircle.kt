/*
 * Draws a 70-degree stroke of an oval whose centre sits near one corner of the view, so each
 * instance shows one quarter of a ring. arcStyle, read from XML, picks the quarter; onSizeChanged
 * stores the size and computes bounds and start angle. Drawable state changes pick the stroke
 * colour from a colour state list, and setStroke lets a parent replace width and colours at run
 * time, recomputing both.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import com.galtalor.android.buzz.R

class QuarterCircle : View {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var strokePaint: Paint? = null
    private var fillPaint: Paint? = null
    private var arcBounds: RectF? = null

    /**
     * Degrees clockwise from the positive x-axis, as drawArc measures them.
     */
    private var startAngle: Int = 0
    /**
     * Only insets the arc bounds; the painted line width comes from screen density in
     * updatePaints.
     */
    private var strokeSize = 0f
    private var strokeColors: ColorStateList? = null
    private var strokeColor: Int = 0
    private var arcStyle: Int = 0  //see attrs values

    private var margin: Int = 0

    /**
     * Skips initAttributes, so both paints stay null and onDraw draws nothing.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super (
            context,
            attrs,
            defStyle
    ) {
        initAttributes(context, attrs, defStyle)
    }

    /**
     * Each style places the oval so the 70-degree sweep lands in one quarter: 1 top-right (280 to
     * 350), 2 bottom-right (10 to 80), 3 bottom-left (100 to 170), any other value top-left (190
     * to 260). For a 200 px square with margin 10 and stroke 3 the default gives bounds 13,13 to
     * 400,400, centred near the bottom-right corner. Until onSizeChanged runs, arcBounds is null.
     */
    private fun updateArc() {
        val doubleWidth = viewWidth * 2
        val doubleHeight = viewHeight * 2
        val halfStrokeSize = (strokeSize / 2).toInt()
        when (arcStyle) {
            1 -> {
                startAngle = 280
                arcBounds = RectF(
                        (margin - viewWidth).toFloat(), margin + strokeSize,
                        viewWidth - strokeSize, doubleHeight.toFloat()
                        )
            }

            2 -> {
                startAngle = 10
                arcBounds = RectF(
                        (margin - viewWidth).toFloat(), halfStrokeSize - viewHeight + margin.toFloat(),
                        viewWidth - strokeSize, viewHeight - halfStrokeSize.toFloat()
                        )
            }

            3 -> {
                startAngle = 100
                arcBounds = RectF(
                        strokeSize + margin, halfStrokeSize - viewHeight + margin.toFloat(),
                        doubleWidth.toFloat(), viewHeight - halfStrokeSize.toFloat()
                        )
            }

            else -> {
                startAngle = 190
                arcBounds = RectF(
                        margin + strokeSize, margin + strokeSize,
                        doubleWidth.toFloat(), doubleHeight.toFloat()
                        )
            }
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet, defStyle: Int) {
        strokePaint = Paint()
        fillPaint = Paint()
        //retrieve attributes from xml or the default styleable
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.QuarterCircle, defStyle, 0
                        )
        // Style at index 0, colours at 1, size at 2, defaulting to 3 px and style 0.
        strokeSize = a.getDimension(2, 3f)
        strokeColors = a.getColorStateList(1)
        arcStyle = a.getInt(0, 0)
        a.recycle()
        margin = resources.getDimension(
                R.dimen.galtalor_margin_smaller).toInt()
        updatePaints()
    }

    private fun updatePaints() {
        strokePaint?.apply {
            this.color = strokeColor
            // Width by density bucket: 1 px low, 2 medium, 4 high, and 10 for every other density.
            this.strokeWidth = when (resources.displayMetrics.densityDpi) {
                DisplayMetrics.DENSITY_MEDIUM -> {
                    2f
                }

                DisplayMetrics.DENSITY_LOW -> {
                    1f
                }

                DisplayMetrics.DENSITY_HIGH -> {
                    4f
                }

                else -> {
                    10f
                }
            }
            this.isAntiAlias = true
            this.strokeCap = Paint.Cap.SQUARE
            this.style = Paint.Style.STROKE
        }
        fillPaint?.apply {
            this.color = Color.WHITE
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
    }

    private fun updateStrokeColor() {
        strokeColors?.apply {
            // Falls back to 0, fully transparent, when no state in the list matches.
            strokeColor = getColorForState(drawableState, 0)
            updatePaints()
        }
    }

    /**
     * Recolours the stroke before the framework finishes its own state handling, then redraws.
     */
    override fun drawableStateChanged() {
        updateStrokeColor()
        invalidate()
        super.drawableStateChanged()
    }

    public override fun onDraw(canvas: Canvas) {
        arcBounds?.let { safeArcBounds ->
            strokePaint?.let {
                canvas.drawArc(safeArcBounds, startAngle.toFloat(), 70f, false, it)
            }
        }
    }

    /**
     * Shrinks to a square of measured width minus margin, so a 200 px width becomes 190 by 190
     * whatever the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredSize = measuredWidth
        setMeasuredDimension(measuredSize - margin, measuredSize - margin)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        viewWidth = w
        viewHeight = h
        updateArc()
    }

    /**
     * Recomputes the bounds because they depend on strokeSize, and reapplies the colour for the
     * current state.
     */
    fun setStroke(pixelSize: Float, colors: ColorStateList) {
        strokeSize = pixelSize
        strokeColors = colors
        updateStrokeColor()
        updateArc()
        invalidate()
    }
}
