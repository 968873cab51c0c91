package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Container of the camera's detection grid: as high as the camera picture it lies on, that is
 * 9/16 of its width.
 */
class GridContainerRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY))
    }
}
