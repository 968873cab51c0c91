/*
 * Shows one keypad key as either a text button or an image button, depending on the view model it
 * is given. getLayout and getStyleable name the layout and attributes for the base component, and
 * initViews keeps its data binding as KeypadButtonBinding. setViewModel then shows one child view
 * and hides the other. It also wires that view's click to the model's action and keeps its enabled
 * state in step with the model's enable stream.
 */
package com.lorvivik.protect.components.cell.keypadbutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.KeypadButtonBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A Keypad button is a custom app button used on a keypad.
 * This button either shows a text or contains an image
 */
class KeypadButton : AbstractConstraintLayoutComponent {

    /**
     * Assigned only in initViews, and reading it before that throws
     * UninitializedPropertyAccessException, so setViewModel must come after initViews has run.
     */
    lateinit var keypadButtonBinding: KeypadButtonBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayout(): Int {
        return R.layout.keypad_button
    }

    override fun getStyleable(): IntArray {
        return R.styleable.KeypadButton
    }

    override fun initViews(stylesAttributes: TypedArray) {
        keypadButtonBinding = dataBinding as KeypadButtonBinding
    }

    /**
     * Set the KeypadButton view model, and manage click and visibility of the button.
     */
    fun setViewModel(vm: KeypadButtonViewModel) {
        val binding = keypadButtonBinding
        // Any type other than IMAGE_BUTTON falls to the text branch, and the view model sets
        // IMAGE_BUTTON exactly when buttonText is null.
        if (vm.type == KeypadButtonViewModel.Type.IMAGE_BUTTON) {
            binding.button.visibility = View.GONE
            binding.imageButton.visibility = View.VISIBLE

            setButtonImageSrc(vm.buttonDrawable, binding.imageButton)
            // The action is read once here, so assigning a new onClickAction on the view model
            // later does not change what this listener calls until setViewModel runs again.
            val onClickAction = vm.onClickAction
            binding.imageButton.setOnClickListener {
                onClickAction()
            }
            // enable is a BehaviorSubject, so the current enabled value arrives on subscribe and
            // later changes follow it; they are observed on the main thread because that is where
            // the view's enabled flag is changed.
            disposable.add(
                vm.enable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isEnabled: Boolean ->
                        binding.imageButton.isEnabled = isEnabled
                    }
            )
        } else {
            binding.button.visibility = View.VISIBLE
            binding.imageButton.visibility = View.GONE

            setButtonTextSrc(vm.buttonText, binding.button)
            val onClickAction = vm.onClickAction
            binding.button.setOnClickListener {
                onClickAction()
            }
            // Same enabled-state binding as the image branch, applied to the text button.
            disposable.add(
                vm.enable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isEnabled: Boolean ->
                        binding.button.isEnabled = isEnabled
                    }
            )
        }
    }
}
