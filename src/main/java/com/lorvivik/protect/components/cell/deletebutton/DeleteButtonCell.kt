/*
 * Binds a DeleteButtonCellViewModel to the button in a data-bound layout. initViews stores the
 * typed binding, and setViewModel reads that lateinit field, so it must come after initViews. It
 * then tracks the enable stream, sets the button text and wires the click action.
 */
package com.lorvivik.protect.components.cell.deletebutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.DeleteButtonCellBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DeleteButtonCell : AbstractConstraintLayoutComponent {
    override fun getLayout(): Int = R.layout.delete_button_cell
    override fun getStyleable(): IntArray = R.styleable.DeleteButtonCell
    override fun initViews(stylesAttributes: TypedArray) {
        deleteButtonCellBinding = dataBinding as DeleteButtonCellBinding
    }

    private lateinit var deleteButtonCellBinding: DeleteButtonCellBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    var viewModel: DeleteButtonCellViewModel? = null
        private set

    fun setViewModel(vm: DeleteButtonCellViewModel) {
        viewModel = vm
        // enableEvent replays its latest value, if it has one, when subscribed. observeOn keeps
        // the isEnabled writes on the main thread. Each call adds one more subscription to the
        // inherited disposable.
        disposable.add(
            vm.enableEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { deleteButtonCellBinding.button.isEnabled = it }
        )
        setButtonTextSrc(vm.buttonText, deleteButtonCellBinding.button)
        // The action is captured when the view model is bound
        val onClickAction = vm.onClickAction
        // A later assignment to vm.onClickAction does not reach this listener; only binding the
        // view model again picks it up.
        deleteButtonCellBinding.button.setOnClickListener { onClickAction() }
    }

    companion object {
        const val defaultValue = 0
    }
}
