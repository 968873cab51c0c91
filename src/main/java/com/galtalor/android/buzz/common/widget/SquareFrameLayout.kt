package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame as high as it is wide (the camera tiles of a grid list). */
class SquareFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width's spec serves both sides, so the height follows the width given by the list.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
