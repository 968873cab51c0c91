/*
 * Supplies the circular_loading_cell layout and CircularLoadingCell styleable to
 * AbstractConstraintLayoutComponent. It reads no style attributes and keeps no binding, and its
 * setViewModel binds nothing, so the layout alone decides how the cell looks.
 */
package com.lorvivik.protect.components.cell.circularloadingcell

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

class CircularLoadingCell : AbstractConstraintLayoutComponent {
    override fun getLayout(): Int = R.layout.circular_loading_cell
    override fun getStyleable(): IntArray = R.styleable.CircularLoadingCell
    override fun initViews(stylesAttributes: TypedArray) {}

    /**
     * Each constructor passes its arguments unchanged to the matching superclass constructor.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    fun setViewModel(vm: CircularLoadingCellViewModel) {}
}
