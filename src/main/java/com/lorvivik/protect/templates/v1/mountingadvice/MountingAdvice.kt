/*
 * Fills a template's single recycler view with a list of cell view models. The overrides give the
 * base template this template's layout and styleable resources. initViews casts the base
 * dataBinding to this layout's binding type, and setCellListAdapter passes the list, which may be
 * null, to the base adapter helper together with that binding's recycler view.
 */
package com.lorvivik.protect.templates.v1.mountingadvice

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.MountingAdviceBinding

class MountingAdvice: AbstractConstraintLayoutTemplate {

    /**
     * Lateinit and set only in initViews, so calling setCellListAdapter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MountingAdviceBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.mounting_advice
    }

    override fun getStyleable(): IntArray {
        return R.styleable.MountingAdvice
    }

    override fun initViews(stylesAttributes: TypedArray) {
        binding = dataBinding as MountingAdviceBinding
    }

    fun setCellListAdapter(cellVMList: List<AbstractCellViewModel>?) {
        super.setComponentListAdapter(binding.maRecyclerView, cellVMList)
    }
}
