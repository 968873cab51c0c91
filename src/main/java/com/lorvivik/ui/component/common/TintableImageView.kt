/*
 * An image view whose tint is a ColorStateList, applied as a color filter that follows the view's
 * drawable state. The tint comes from the tivTint attribute in the two constructors that take
 * attributes, or from setColorFilter(ColorStateList). In either case the list is stored and the
 * color for the current state is applied at once. drawableStateChanged then reapplies the matching
 * color whenever the state changes, for example when the view is pressed.
 */
package com.lorvivik.ui.component.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import buzz.android.myfox.com.reusablecomponent.R

class TintableImageView : AppCompatImageView {

    /**
     * Holds the last list given to setColorFilter. While it is null, drawableStateChanged leaves
     * the filter unchanged.
     */
    private var tint: ColorStateList? = null

    constructor(context: Context) : super(context)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val styleAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TintableImageView,
            0,
            0
        )
        styleAttributes.getColorStateList(R.styleable.TintableImageView_tivTint)?.let { setColorFilter(it) }
        styleAttributes.recycle()
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // defStyle is passed as the default style attribute, so a themed style can also supply
        // tivTint.
        val styleAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TintableImageView,
            defStyle,
            0
        )
        styleAttributes.getColorStateList(R.styleable.TintableImageView_tivTint)?.let { setColorFilter(it) }
        styleAttributes.recycle()
    }

    /**
     * Only stateful lists are re-evaluated, since a list without states would always yield the
     * same color.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()

        if (tint?.isStateful == true) {
            tint?.getColorForState(drawableState, 0)?.let { setColorFilter(it) }
        }
    }

    /**
     * Overloads ImageView's int setColorFilter. If no state in the list matches, the default of 0
     * is applied as the filter color.
     */
    fun setColorFilter(tint: ColorStateList) {
        this.tint = tint
        super.setColorFilter(tint.getColorForState(drawableState, 0))
    }
}
