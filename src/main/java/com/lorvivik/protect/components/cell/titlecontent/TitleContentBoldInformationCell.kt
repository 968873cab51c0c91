/*
 * Adds an optional bold, centred line of text beneath a title-and-content cell, using its own
 * layout that nests a TitleContentCell and a SimpleTextCell. After initViews captures the binding,
 * setViewModel passes the title/content part to the inner cell. It then shows or hides the bold
 * line based on the view model's information resource.
 */
package com.lorvivik.protect.components.cell.titlecontent

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.databinding.TitleContentCellBoldInformationBinding

class TitleContentBoldInformationCell : TitleContentCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context,
        attrs,
        attributeSetId)

    lateinit var titleContentBoldInformationCellBinding: TitleContentCellBoldInformationBinding

    override fun getStyleable(): IntArray {
        return R.styleable.TitleSwitchPrimaryInformationCell
    }

    override fun getLayout(): Int {
        return R.layout.title_content_cell_bold_information
    }

    override fun initViews(stylesAttributes: TypedArray) {
        // The binding must be assigned here before setViewModel runs, because the field is
        // lateinit and setViewModel reads it.
        titleContentBoldInformationCellBinding = dataBinding as TitleContentCellBoldInformationBinding
    }

    fun setViewModel(vm: TitleContentBoldInformationCellViewModel) {
        titleContentBoldInformationCellBinding.tcc.setViewModel(vm.titleContentCell)
        setDescription(vm.information)
    }

    private fun setDescription(descriptionSrc: Int?) {
        // 0 is never a valid Android resource ID, so it counts as null: information = 0 hides the
        // bold line, while a real string ID shows it with the BOLD_INFORMATION_CENTER style.
        if (null == descriptionSrc || 0 == descriptionSrc) {
            titleContentBoldInformationCellBinding.tccBoldInformation.visibility = View.GONE
        } else {
            titleContentBoldInformationCellBinding.tccBoldInformation.visibility = View.VISIBLE
            titleContentBoldInformationCellBinding.tccBoldInformation.setViewModel(SimpleTextCellViewModel(
                descriptionSrc,
                SimpleTextCell.Style.BOLD_INFORMATION_CENTER))
        }
    }
}
