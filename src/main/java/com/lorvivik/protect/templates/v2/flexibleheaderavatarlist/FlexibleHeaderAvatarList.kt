/*
 * Flexible header template whose content is a title block above a cell list, passed NB_COLUMNS. It
 * follows FlexibleHeader: initViews casts the base binding to AvatarListContentBinding.
 * setViewModel reads that lateinit field, so it must follow initViews, and it binds the title and
 * the cells.
 */
package com.lorvivik.protect.templates.v2.flexibleheaderavatarlist

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.AvatarListContentBinding
import com.lorvivik.protect.templates.v2.flexibleheader.AbstractFlexibleHeader

class FlexibleHeaderAvatarList : AbstractFlexibleHeader {
    companion object {
        const val NB_COLUMNS = 3
    }

    lateinit var flexibleHeaderAvatarListBinding: AvatarListContentBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getFlexibleContentLayout(): Int = R.layout.avatar_list_content

    override fun initViews(stylesAttributes: TypedArray) {
        super.initViews(stylesAttributes)
        flexibleHeaderAvatarListBinding = flexibleHeaderBinding as AvatarListContentBinding
    }

    fun setViewModel(vm: FlexibleHeaderAvatarListViewModel) {
        super.setViewModel(vm)
        flexibleHeaderAvatarListBinding.titleContent.setViewModel(vm.titleContent)

        flexibleHeaderAvatarListBinding.flexibleHeaderRecyclerView.apply {
            // Unlike FlexibleHeader, this call passes explicit null and false arguments plus
            // NB_COLUMNS (3) as the final argument.
            setComponentListAdapter(this, vm.cellList, null, false, NB_COLUMNS)
            vm.recyclerSeparatorMargin?.let {
                setRecyclerSeparatorMargin(this, this@FlexibleHeaderAvatarList.resources.getDimension(it))
            }
        }
    }

    /**
     * Answers true where FlexibleHeader answers false to the base class's secondary button style
     * query.
     */
    override fun useSecondaryButtonStyle() = true
}
