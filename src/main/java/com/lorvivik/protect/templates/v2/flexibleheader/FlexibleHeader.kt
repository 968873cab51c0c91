/*
 * Flexible header template whose content is a title block above a list of cells. initViews casts
 * the base class's flexibleHeaderBinding to the concrete binding. setViewModel reads that binding,
 * so it must come after initViews, and it fills the title and the recycler view.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.FlexibleHeaderContentBinding

class FlexibleHeader : AbstractFlexibleHeader {

    lateinit var flexibleHeaderContentBinding: FlexibleHeaderContentBinding


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getFlexibleContentLayout(): Int = R.layout.flexible_header_content

    override fun initViews(stylesAttributes: TypedArray) {
        super.initViews(stylesAttributes)
        flexibleHeaderContentBinding = flexibleHeaderBinding as FlexibleHeaderContentBinding
    }

    /**
     * Hands the view model to the base class first, then binds the title and the cell list. The
     * separator margin is set only when the view model gives a dimension resource, which
     * getDimension turns into pixels.
     */
    fun setViewModel(vm: FlexibleHeaderViewModel) {
        super.setViewModel(vm)
        flexibleHeaderContentBinding.titleContent.setViewModel(vm.titleContent)
        flexibleHeaderContentBinding.flexibleHeaderRecyclerView.apply {
            setComponentListAdapter(this, vm.cellList)
            vm.recyclerSeparatorMargin?.let {
                setRecyclerSeparatorMargin(this, this@FlexibleHeader.resources.getDimension(it))
            }
        }
    }

    override fun useSecondaryButtonStyle() = false
}
