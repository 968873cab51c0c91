/*
 * Custom view cell with one button, driven by a BeltaDorViewModel. The view model's enable and
 * text subjects are observed on the main thread and pushed into the bound button. Its static text
 * and click action are applied once, when the view model is attached. The binding field is filled
 * in initViews from the base class's dataBinding, and setViewModel reads it, so initViews must run
 * first.
 */
package com.lorvivik.protect.components.cell.beltador

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.BeltaDorBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BeltaDor : AbstractConstraintLayoutComponent {

    lateinit var beltaDorBinding: BeltaDorBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout() = R.layout.secondary_button_cell

    override fun getStyleable() = R.styleable.BeltaDor

    override fun initViews(stylesAttributes: TypedArray) {
        beltaDorBinding = dataBinding as BeltaDorBinding
    }

    var viewModel: BeltaDorViewModel? = null
        private set

    /**
     * Reads the lateinit beltaDorBinding, so calling this before initViews fails with an
     * uninitialized-property error.
     */
    fun setViewModel(vm: BeltaDorViewModel) {
        viewModel = vm
        disposable.add(
            vm.enable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    beltaDorBinding.button.isEnabled = it
                }
        )

        disposable.add(
            vm.text
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setButtonTextSrc(it, beltaDorBinding.button)
                }
        )

        // Sets the initial text synchronously. A value already held by text is delivered later
        // through the main-thread scheduler and replaces it.
        setButtonTextSrc(vm.buttonText, beltaDorBinding.button)

        // The lambda is read once here, so assigning a new onClickAction on the view model
        // afterwards does not change what the button runs.
        val onClickAction = vm.onClickAction
        beltaDorBinding.button.setOnClickListener { onClickAction() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
