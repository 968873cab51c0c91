/*
 * A ConstraintLayout-based component that shows an illustration and a title taken from an
 * IllustratedButtonCellViewModel. The superclass receives the layout id and styleable array
 * through getLayout and getStyleable, and initViews casts its dataBinding to
 * IllustratedButtonCellBinding. setViewModel reads that lateinit binding, so calling it before
 * initViews has assigned the binding throws UninitializedPropertyAccessException.
 */
package com.lorvivik.protect.components.cell.illustratedbutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import app.alarm.ToolbarTouchListener
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.IllustratedButtonCellBinding
import ui.listeners.DispatchingClickListener

class IllustratedButtonCell : AbstractConstraintLayoutComponent
{
    lateinit var illustratedButtonCellBinding: IllustratedButtonCellBinding

    constructor(context: Context) : super(context)
    {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)
    {
    }

    override fun getLayout(): Int {
        return R.layout.illustrated_button_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.IllustratedButtonCell
    }

    override fun initViews(stylesAttributes: TypedArray) {
        //Bind View
        illustratedButtonCellBinding = dataBinding as IllustratedButtonCellBinding
    }

    // Installs a ToolbarTouchListener on this view after the superclass has handled the action.
    override fun setCellClickListener(action: () -> Unit) {
        super.setCellClickListener(action)
        this.setOnTouchListener(ToolbarTouchListener(this))
    }

    fun setViewModel(vm: IllustratedButtonCellViewModel) {
        setTextRsc(vm.title, illustratedButtonCellBinding.tcTitle)
        setImageSrc(vm.illustration, illustratedButtonCellBinding.tcIllustration)
        // Clicks go through a DispatchingClickListener that wraps the whole view model rather than
        // through setCellClickListener, so the ToolbarTouchListener from that method is not
        // installed on this path.
        setOnClickListener(DispatchingClickListener(vm))
    }

    companion object {
        const val defaultValue = 0
    }

}
