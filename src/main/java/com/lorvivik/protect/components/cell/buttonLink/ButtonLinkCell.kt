/*
 * Renders a cell with a button, a link and an error text, all taken from a
 * ButtonLinkCellViewModel. The binding is assigned only in initViews, and both setViewModel and
 * setErrorVisibility read it. Calling either before initViews therefore throws, because the
 * lateinit binding is still unset.
 */
package com.lorvivik.protect.components.cell.buttonLink

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.ButtonLinkCellBinding

class ButtonLinkCell : AbstractConstraintLayoutComponent {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  private lateinit var binding: ButtonLinkCellBinding

  /**
   * A null flag leaves all three views untouched. True shows the error and hides the link and
   * button; false does the reverse.
   */
  private fun setErrorVisibility(visible: Boolean?) {
    visible?.let {
      setViewVisible(it, binding.blcError)
      setViewVisible(it.not(), binding.blcLink)
      setViewVisible(it.not(), binding.blcButton)
    }
  }

  constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context) : super(context)

  override fun getLayout(): Int {
    return R.layout.button_link_cell
  }
  override fun getStyleable(): IntArray {
    return R.styleable.ButtonLinkCell
  }
  override fun initViews(stylesAttributes: TypedArray) {
    // The cast throws if the layout's generated binding is of another type.
    binding = dataBinding as ButtonLinkCellBinding
  }

  /**
   * A null view model does nothing, so the views keep any earlier text and listeners.
   */
  fun setViewModel(vm: ButtonLinkCellViewModel?) {
    vm?.let { viewModel ->
      setButtonTextSrc(viewModel.btnRes, binding.blcButton)
      setTextRsc(viewModel.linkRes, binding.blcLink)
      setTextRsc(viewModel.errorRes, binding.blcError)
      setErrorVisibility(viewModel.isErrorVisible)
      // The callback is read once here, so reassigning onBtnClickAction later has no effect until
      // setViewModel runs again.
      val onBtnClickAction = viewModel.onBtnClickAction
      binding.blcButton.setOnClickListener {
        onBtnClickAction.invoke()
      }
      val onLinkClickAction = viewModel.onLinkClickAction
      binding.blcLink.setOnClickListener {
        onLinkClickAction.invoke()
      }
    }
  }
}
