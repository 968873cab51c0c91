/*
 * A row of two buttons. setViewModel sets the start button's text from a string id and binds its
 * click to the callback, and it passes the end button its own PrimaryButtonCellViewModel. The
 * binding is set in initViews, so setViewModel must come after it.
 */
package com.lorvivik.protect.components.cell.twobuttonsrow

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.TwoButtonsRowCellBinding

class TwoButtonsRowCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    companion object {
        const val defaultValue = 0
    }

    private lateinit var twoButtonsRowCellBinding: TwoButtonsRowCellBinding

    override fun getLayout(): Int {
        return R.layout.two_buttons_row_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.TwoButtonsRowCell
    }

    /**
     * The cast fails if getLayout is changed to a layout whose binding is another class.
     */
    override fun initViews(stylesAttributes: TypedArray) {
        twoButtonsRowCellBinding = dataBinding as TwoButtonsRowCellBinding
    }

    fun setViewModel(vm: TwoButtonsRowCellViewModel) {
        setButtonTextSrc(vm.startButtonText, twoButtonsRowCellBinding.startButton)
        // setOnClickListener replaces any earlier listener, so rebinding a reused cell drops the
        // old callback.
        twoButtonsRowCellBinding.startButton.setOnClickListener {
            vm.onStartButtonClick.invoke()
        }
        twoButtonsRowCellBinding.endButton.setViewModel(vm.endButtonViewModel)
    }
}
