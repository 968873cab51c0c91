/*
 * Custom view cell for a primary button. setViewModel binds the view model's enableEvent and text
 * subjects to the button on the main thread. It also applies the static text, click action and
 * isEnabled flag once. The binding is set in initViews from the base class's dataBinding and must
 * exist before setViewModel runs, or the lateinit access throws.
 */
package com.lorvivik.protect.components.cell.primarybutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.PrimaryButtonCellBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PrimaryButtonCell : AbstractConstraintLayoutComponent {

    lateinit var primaryButtonCellBinding: PrimaryButtonCellBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout() = R.layout.primary_button_cell

    override fun getStyleable() = R.styleable.PrimaryButtonCell

    override fun initViews(stylesAttributes: TypedArray) {
        primaryButtonCellBinding = dataBinding as PrimaryButtonCellBinding

    }

    var viewModel: PrimaryButtonCellViewModel? = null
        private set

    fun setViewModel(vm: PrimaryButtonCellViewModel) {
        viewModel = vm

        disposable.add(
            vm.enableEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    primaryButtonCellBinding.button.isEnabled = it
                }
        )

        disposable.add(
            vm.text
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setButtonTextSrc(it, primaryButtonCellBinding.button)
                }
        )


        // Initial text. A value already in text arrives afterwards through the main-thread
        // scheduler and overrides this.
        setButtonTextSrc(vm.buttonText, primaryButtonCellBinding.button)

        // Captured once, so reassigning vm.onClickAction later has no effect on this button.
        val onClickAction = vm.onClickAction
        primaryButtonCellBinding.button.setOnClickListener { onClickAction() }

        // Only the value at attach time is used. Later changes to vm.isEnabled reach the button
        // only if pushed through enableEvent, and a value enableEvent already holds is delivered
        // after this line and wins.
        primaryButtonCellBinding.button.isEnabled = vm.isEnabled
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
