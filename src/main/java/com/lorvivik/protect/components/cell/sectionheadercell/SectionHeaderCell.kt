/*
 * Shows a section header title inside a constraint-layout component. getLayout and getStyleable
 * give the base class its layout and styleable attributes, and initViews receives those attributes
 * and keeps the base dataBinding cast to the header's own binding. setViewModel then writes the
 * view model's title into the title view, so it must be called only after initViews has run.
 */
package com.lorvivik.protect.components.cell.sectionheadercell

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.SectionHeaderCellBinding

class SectionHeaderCell : AbstractConstraintLayoutComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int = R.layout.section_header_cell
    override fun getStyleable(): IntArray = R.styleable.SectionHeaderCell

    private lateinit var sectionHeaderCellBinding: SectionHeaderCellBinding
    override fun initViews(stylesAttributes: TypedArray) {
        sectionHeaderCellBinding = dataBinding as SectionHeaderCellBinding
    }

    fun setViewModel(vm: SectionHeaderCellViewModel) {
        sectionHeaderCellBinding.shcTitle.setTextInTextView(vm.title)
    }
}
