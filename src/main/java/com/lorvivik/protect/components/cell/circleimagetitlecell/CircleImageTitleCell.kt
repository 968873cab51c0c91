/*
 * Renders a circular icon with a title and a progress view, driven by a
 * CircleImageTitleCellViewModel. setViewModel first subscribes to the model's behaviour subject.
 * It then fills in the name and icon, lends the icon view back to the model and hides progress.
 * Events are delivered on the main thread: SELECTED shows progress, DISABLED disables the cell,
 * and NOTHING is ignored.
 */
package com.lorvivik.protect.components.cell.circleimagetitlecell

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.CircleImageTitleCellBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

class CircleImageTitleCell : AbstractConstraintLayoutComponent {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  private lateinit var binding: CircleImageTitleCellBinding

  constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context) : super(context)

  override fun getLayout(): Int {
    return R.layout.circle_image_title_cell
  }

  override fun getStyleable(): IntArray {
    return R.styleable.CircleImageTitleCell
  }

  override fun initViews(stylesAttributes: TypedArray) {
    binding = dataBinding as CircleImageTitleCellBinding
  }

  /**
   * Each call adds another subscription to disposable, so a cell bound again still reacts to
   * earlier models' events while that container holds them.
   */
  fun setViewModel(vm: CircleImageTitleCellViewModel) {
    // Reflects behaviour changes pushed by the view model
    disposable.add(vm.changeBehaviourEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { behaviour ->
              when (behaviour) {
                CircleImageTitleCellViewModel.Behaviour.SELECTED -> binding.progress.visibility = View.VISIBLE
                // No event here sets isEnabled back to true.
                CircleImageTitleCellViewModel.Behaviour.DISABLED -> isEnabled = false
                else -> {}
              }
            })
    setTextInTextView(binding.name, vm.name)
    setImageInImageView(binding.icon, vm.icon)
    // The weak reference keeps the model from holding the ImageView alive.
    vm.sharedImageForTransition = WeakReference(binding.icon)
    // The model's behaviour field is not read, so each binding starts with progress hidden.
    binding.progress.visibility = View.GONE
    // A null action leaves any existing click listener in place.
    vm.onClickAction?.let { action -> setCellClickListener(action) }
  }
}
