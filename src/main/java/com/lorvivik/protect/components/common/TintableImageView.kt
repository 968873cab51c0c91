/*
 * An image view whose color filter follows a color state list. The list is read from the tivTint
 * attribute or set in code, and its color is re-resolved whenever the view's drawable state
 * changes, such as pressed or selected.
 */
package com.lorvivik.protect.components.common

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorvivik.protect.components.R

class TintableImageView : AppCompatImageView {
    private var tint: ColorStateList? = null

    /**
     * No attributes are read here, so no tint is applied until setColorFilter is given a list.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readTintAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readTintAttributes(context, attrs, defStyle)
    }

    private fun readTintAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val attributesArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyle, 0)
        tint = attributesArray.getColorStateList(R.styleable.TintableImageView_tivTint)
        tint?.let { setColorFilter(it) }
        attributesArray.recycle()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // A non-stateful list holds one color that is already applied, so nothing needs resolving.
        if (tint != null && tint!!.isStateful) {
            // A state with no matching entry resolves to 0, a fully transparent filter color.
            val newColor = tint!!.getColorForState(drawableState, 0)
            setColorFilter(newColor)
        }
    }

    /**
     * Stores the list so later state changes keep using it, then applies the color for the current
     * state.
     */
    fun setColorFilter(tint: ColorStateList) {
        this.tint = tint
        val newColor = this.tint!!.getColorForState(drawableState, 0)
        setColorFilter(newColor)
    }
}
