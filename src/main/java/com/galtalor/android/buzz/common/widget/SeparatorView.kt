/*
 * A plain view used as a divider. It is grey unless the layout gives it a background, and one
 * density-scaled line high unless its height is exact.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R

/** Thin line between two sections of a form. */
class SeparatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    init {
        // Applied only when no background came from the XML attributes, so a layout's own
        // background wins.
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // For wrap_content or an unspecified height, the density truncated to an integer is
            // used, with a minimum of 1. A density of 2.75 gives 2 pixels, and 0.75 gives 1.
            Math.max(1, resources.displayMetrics.density.toInt())
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
