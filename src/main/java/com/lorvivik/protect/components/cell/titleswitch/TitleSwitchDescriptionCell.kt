/*
 * A cell that stacks a nested title-switch cell (tsc) over a description line, inflated from
 * title_switch_cell_description. initViews stores the binding cast from dataBinding. setViewModel
 * needs that binding, so it must come after initViews; it hands the title-switch part to tsc and
 * then shows or hides the description.
 */
package com.lorvivik.protect.components.cell.titleswitch

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.databinding.TitleWeldeViaDescriptionBinding

class TitleSwitchDescriptionCell : TitleWeldeVia {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    /**
     * Only this binding is set in initViews, and the inherited titleWeldeViaBinding stays unset.
     * The switch part is driven through the nested tsc cell.
     */
    private lateinit var titleSwitchDescriptionCellBinding: TitleWeldeViaDescriptionBinding

    private fun setDescription(description: Int?) {
        // A null id or 0 (defaultValue) hides the description. For example, 0 fails takeIf, so the
        // chain gives null and the run branch sets GONE.
        description?.takeIf { it != defaultValue }?.let { idResource ->
            with(titleSwitchDescriptionCellBinding.tscdDescription) {
                visibility = View.VISIBLE
                setTextRsc(description, this)
            }
        }?: run {
            titleSwitchDescriptionCellBinding.tscdDescription.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.title_switch_cell_description
    }

    override fun getStyleable(): IntArray {
        return R.styleable.TitleSwitchDescriptionCell
    }

    override fun initViews(stylesAttributes: TypedArray) {
        // The cast throws if getLayout is changed to a layout whose binding is another class.
        titleSwitchDescriptionCellBinding = dataBinding as TitleWeldeViaDescriptionBinding
    }

    fun setViewModel(vm: TitleSwitchDescriptionCellViewModel) {
        titleSwitchDescriptionCellBinding.tsc.setViewModel(vm.titleWeldeVia)
        setDescription(vm.description)
    }
}
