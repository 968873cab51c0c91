/*
 * Square LinearLayout: it measures itself as a square whose side is the smaller of the two offered
 * sizes, then measures every child with that same value for both dimensions.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SquareLinearLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set a square layout.
        var widthMeasureSpecVar = widthMeasureSpec
        var heightMeasureSpecLocal = heightMeasureSpec
        val width = MeasureSpec.getSize(widthMeasureSpecVar)
        val height = MeasureSpec.getSize(heightMeasureSpecLocal)
        // The smaller size wins; for example width 400 and height 300 give a 300 by 300 layout.
        widthMeasureSpecVar = if (width > height) height else width
        heightMeasureSpecLocal = widthMeasureSpecVar
        setMeasuredDimension(widthMeasureSpecVar, heightMeasureSpecLocal)

        // Measure the children of this layout.
        val nbChildren = childCount
        for (i in 0 until nbChildren) {
            val v = getChildAt(i)
            // Each child receives the square's side value as both its width and height arguments.
            v.measure(widthMeasureSpecVar, heightMeasureSpecLocal)
        }
    }
}
