/*
 * A passcode entry screen with a small header image, where setViewModel binds one
 * SmallHeaderKeypadViewModel onto a toolbar, a header image, a subtitle, a passcode cell, a
 * primary button and a keypad of ten digit keys plus A, B and delete slots. Each key press is
 * pushed as a string resource id into the passcode cell's addKeyEvent subject, and each delete
 * press goes into its removeKeyEvent subject. The keypad type decides whether the A and B keys
 * appear or whether the B slot becomes the delete key. Subscriptions to the cell's
 * newPasscodeEvent and to the view model's isLoading are delivered on the main thread and held in
 * the inherited disposable. setViewModel needs initViews to have set the binding first.
 */
package com.lorvivik.protect.templates.v2.smallheaderkeypad

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.keypadbutton.KeypadButtonViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.SmallHeaderKeypadBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.servicedetail.ViewCallbackDispatcher
import app.library.MultiActionConsumer

class SmallHeaderKeypad : AbstractConstraintLayoutTemplate {
    companion object {
        const val MIN_CODE_LENGTH: Int = 4
    }

    /**
     * Assigned only in initViews, so calling setViewModel or setHeaderBackground before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var smallHeaderKeypadBinding: SmallHeaderKeypadBinding
    var passcode: String = ""
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    /**
     * A null or 0 resource is skipped, so the illustration keeps whatever it already shows;
     * otherwise Glide loads the drawable with disk caching turned off.
     */
    private fun setHeaderBackground(@DrawableRes imageRsc: Int?) {
        imageRsc?.takeIf { it != 0 }?.let {
            val options = RequestOptions()
                .fitCenter().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(context)
                .load(it)
                .apply(options)
                .into(smallHeaderKeypadBinding.illustration)
        }
    }

    override fun getLayout(): Int {
        return R.layout.small_header_keypad
    }

    override fun getStyleable(): IntArray {
        return R.styleable.SmallHeaderKeypad
    }

    /**
     * The cast assumes the superclass inflated small_header_keypad from getLayout; any other
     * binding type throws ClassCastException.
     */
    override fun initViews(stylesAttributes: TypedArray) {
        smallHeaderKeypadBinding = dataBinding as SmallHeaderKeypadBinding
    }

    @Suppress("ComplexMethod", "LongMethod")
    fun setViewModel(vm: SmallHeaderKeypadViewModel) {
        smallHeaderKeypadBinding.smallHeaderKeypadToolbar.setViewModel(vm.toolbar)
        setHeaderBackground(vm.headerBackground)
        // A null or 0 subtitle leaves the layout's own text in place.
        if(vm.subTitle != 0 && vm.subTitle != null) {
            smallHeaderKeypadBinding.subTitle.setText(vm.subTitle)
        }
        vm.passcodeCellViewModel?.let {
            smallHeaderKeypadBinding.passcodeCell.setViewModel(it)
        }
        vm.primaryButton?.let {
            smallHeaderKeypadBinding.primaryButton.setViewModel(it)
        }

        vm.passcodeCellViewModel?.let {
            it.addKeyEvent
        }

        // This list and listOfKeys are parallel by index, so btn0 is tenth and pairs with
        // code_key_0; reordering one without the other mislabels the keys.
        val listOfButtons = listOf(
            smallHeaderKeypadBinding.btn1,
            smallHeaderKeypadBinding.btn2,
            smallHeaderKeypadBinding.btn3,
            smallHeaderKeypadBinding.btn4,
            smallHeaderKeypadBinding.btn5,
            smallHeaderKeypadBinding.btn6,
            smallHeaderKeypadBinding.btn7,
            smallHeaderKeypadBinding.btn8,
            smallHeaderKeypadBinding.btn9,
            smallHeaderKeypadBinding.btn0
        )

        val listOfKeys = listOf(
            R.string.code_key_1,
            R.string.code_key_2,
            R.string.code_key_3,
            R.string.code_key_4,
            R.string.code_key_5,
            R.string.code_key_6,
            R.string.code_key_7,
            R.string.code_key_8,
            R.string.code_key_9,
            R.string.code_key_0
        )

        // Without a passcode cell, none of the keypad buttons gets a view model and no
        // newPasscodeEvent subscription is made.
        vm.passcodeCellViewModel?.let { passcodeCellViewModel ->

            listOfButtons.forEachIndexed { index, keypadButton ->
                keypadButton.setViewModel(
                    KeypadButtonViewModel(
                        buttonText = listOfKeys[index],
                        onClickAction = { passcodeCellViewModel.addKeyEvent.onNext(listOfKeys[index]) }
                    )
                )
            }

            // ALPHANUMERIC, the view model's default, uses three separate slots: A, B and a
            // dedicated delete key.
            if (vm.type == SmallHeaderKeypadViewModel.Type.ALPHANUMERIC) {
                smallHeaderKeypadBinding.btnA.setViewModel(
                    KeypadButtonViewModel(
                        buttonText = R.string.code_key_A,
                        onClickAction = { passcodeCellViewModel.addKeyEvent.onNext(R.string.code_key_A) }
                    )
                )

                smallHeaderKeypadBinding.btnB.setViewModel(
                    KeypadButtonViewModel(
                        buttonText = R.string.code_key_B,
                        onClickAction = { passcodeCellViewModel.addKeyEvent.onNext(R.string.code_key_B) }
                    )
                )

                smallHeaderKeypadBinding.btnDelete.setViewModel(
                    KeypadButtonViewModel(
                        buttonDrawable = vm.buttonDeleteBackground,
                        onClickAction = { passcodeCellViewModel.removeKeyEvent.onNext(Any()) }
                    )
                )

            } else {
                // INVISIBLE rather than GONE keeps the A slot's space, while the B slot takes over
                // as delete and the dedicated delete slot is removed with GONE.
                smallHeaderKeypadBinding.btnA.visibility = View.INVISIBLE

                smallHeaderKeypadBinding.btnB.setViewModel(
                    KeypadButtonViewModel(
                        buttonDrawable = vm.buttonDeleteBackground,
                        onClickAction = { passcodeCellViewModel.removeKeyEvent.onNext(Any()) }
                    )
                )

                smallHeaderKeypadBinding.btnDelete.visibility = View.GONE
            }

            // Passcode events are observed on the main thread so the dispatcher can touch views,
            // and the subscription sits in the inherited disposable with the isLoading one.
            disposable.add(
                passcodeCellViewModel
                    .newPasscodeEvent
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ViewCallbackDispatcher(
                            this,
                            vm
                        )
                    )
            )
        }

        // isLoading is seeded with false, so the consumer gets a value as soon as it subscribes.
        disposable.add(
            vm.isLoading
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiActionConsumer(smallHeaderKeypadBinding))
        )
    }
}
