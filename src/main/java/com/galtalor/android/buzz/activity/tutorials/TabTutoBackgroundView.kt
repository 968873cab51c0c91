/*
 * Draws a ring in the primary color with a hole over one tab, in a view wider than its parent, and
 * shifts the view sideways so the hole follows currentIndex. onMeasure derives tabWidth from the
 * parent's width and onDraw sizes the ring from it. Setting currentIndex moves x through
 * offsetForIndex, animated or not depending on animationEnabled, which jumpToFirstIndex turns off
 * briefly.
 */
package com.galtalor.android.buzz.activity.tutorials

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R

class TabTutoBackgroundView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    var tabCount: Int = DEFAULT_TAB_COUNT
    var tabWidth: Int = 0
    private val paint = Paint()
    var animationEnabled = true

    /**
     * The view moves only when the index changes; the field is stored afterwards, and onDraw later
     * places x from it.
     */
    var currentIndex: Int = 0
        set(index) {
            if (field != index) {
                if (animationEnabled) {
                    animate().x(offsetForIndex(index))
                } else {
                    x = offsetForIndex(index)
                }
            }
            field = index
        }

    init {
        paint.color =ContextCompat.getColor(context,R.color.primary)
    }

    /**
     * Shifts the whole strip left: with 4 tabs of 100 px, index 0 gives -300 and index 3 gives 0,
     * which puts the circle center (350 in view coordinates) at 50 and 350 on screen.
     */
    fun offsetForIndex(i: Int): Float {
        return (tabCount - i - 1) * -tabWidth.toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawFilter = PaintFlagsDrawFilter(DRAW_FILTER_MASK, DRAW_FILTER_MASK)
        super.dispatchDraw(canvas)
    }

    internal fun jumpToFirstIndex() {
        animationEnabled = false
        currentIndex = 0
        animationEnabled = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalWidth = tabWidth * tabCount
        val centerY =
            height - resources.getDimension(R.dimen.bottom_nav_visible_height) / DRAW_DIVISION
        // The stroke straddles the radius, so the inner edge lands at tabWidth/2: with 4 tabs of
        // 100 px, a stroke of 350 and a radius of 225 leave a hole of radius 50 and paint out to
        // 400.
        paint.strokeWidth = totalWidth - tabWidth / 2f
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawCircle(
            (tabCount - 1) * tabWidth + tabWidth / 2f,
            centerY,
            totalWidth / 2f + tabWidth / 4f,
            paint
        )
        x = offsetForIndex(currentIndex)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division, so any leftover width is added to no tab.
        tabWidth = widthSize / tabCount
        setMeasuredDimension(
            (tabCount - 1) * tabWidth + widthSize,
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    companion object {
        private const val DRAW_DIVISION = 2f
        private const val DEFAULT_TAB_COUNT = 4
        private const val DRAW_FILTER_MASK = Paint.ANTI_ALIAS_FLAG
    }
}
