/*
 * Image view that attaches a dispatching click listener to itself on every draw and keeps the last
 * id given to setImageResource in its tag.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ui.listeners.DispatchingClickListener

class ZoomImageView : AppCompatImageView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setOnClickListener(DispatchingClickListener(this))
    }

    /**
     * Other image setters leave the tag unchanged, so it may still hold an id set earlier.
     */
    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Keep the resource id so it can be read back from the view
        tag = resId
    }
}
