/*
 * Binds a HighlightedTextCellViewModel to three text views: a highlighted part with optional text
 * before and after it. The layout and styleable come from getLayout and getStyleable, and
 * initViews takes the binding from dataBinding. setViewModel can only be called after that.
 */
package com.lorvivik.protect.components.cell.highlightedText

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.HighlightedTextCellBinding

class HighlightedTextCell : AbstractConstraintLayoutComponent {

    private lateinit var binding: HighlightedTextCellBinding


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayout() = R.layout.highlighted_text_cell

    override fun getStyleable(): IntArray {
        return R.styleable.HighlightedTextCell
    }

    override fun initViews(stylesAttributes: TypedArray) {
        binding = dataBinding as HighlightedTextCellBinding
    }

    /**
     * Each of the three views gets its resource id first and then its formatted value. A view
     * model carries one kind or the other, depending on which constructor built it.
     */
    fun setViewModel(vm: HighlightedTextCellViewModel) {
        setTextRsc(vm.highlightedTextSrc, binding.htcHighlighted)
        setTextInTextView(binding.htcHighlighted, vm.highlightedText)

        setTextRsc(vm.beforeTextSrc, binding.htcBefore)
        setTextInTextView(binding.htcBefore, vm.beforeText)

        setTextRsc(vm.afterTextSrc, binding.htcAfter)
        setTextInTextView(binding.htcAfter, vm.afterText)
    }

}
