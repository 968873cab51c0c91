/*
 * Shows one clickable text link and forwards its clicks to a callback supplied by the view model.
 * The two getters give the base component its layout and styleable, and initViews casts the base
 * binding to the link binding. setViewModel must run after initViews because it reads that
 * binding.
 */
package com.lorvivik.protect.components.cell.simplelinkbuttoncell

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.SimpleLinkButtonCellBinding

class SimpleLinkButtonCell : AbstractConstraintLayoutComponent {

    companion object {
       const val defaultValue = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int = R.layout.simple_link_button_cell
    override fun getStyleable(): IntArray = R.styleable.SimpleButtonLinkCell

    private lateinit var simpleLinkButtonCellBinding: SimpleLinkButtonCellBinding
    override fun initViews(stylesAttributes: TypedArray) {
        simpleLinkButtonCellBinding = dataBinding as SimpleLinkButtonCellBinding
    }

    fun setViewModel(vm: SimpleLinkButtonCellViewModel) {
        simpleLinkButtonCellBinding.slbcText.setText(vm.text)
        // A view keeps a single click listener, so binding a new view model replaces the previous
        // callback rather than adding another.
        simpleLinkButtonCellBinding.slbcText.setOnClickListener { vm.onClick.invoke() }
    }
}
