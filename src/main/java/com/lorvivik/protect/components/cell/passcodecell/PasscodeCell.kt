/*
 * Shows a row of four or six digit slots for a passcode and tracks the characters entered so far
 * in passcode. setViewModel drops earlier subscriptions and subscribes PasscodeCellListener
 * instances to the model's add and remove key streams. It then clears passcode and resets each
 * visible slot to a placeholder dot in the style for the passcode type. nextDigitIndex,
 * getDigitView and removeDigit work on 1-based slot numbers, and the length of passcode decides
 * which slot is next.
 */
package com.lorvivik.protect.components.cell.passcodecell

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.PasscodeCellBinding
import app.passcode.PasscodeCellListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The passcode cell displays a view that represents a passcode introduce in the app
 */
class PasscodeCell : AbstractConstraintLayoutComponent {

    lateinit var passcodeCellBinding: PasscodeCellBinding

    /**
     * Characters entered so far; its length counts the filled slots and decides the result of
     * nextDigitIndex. setViewModel resets it to empty.
     */
    var passcode: String = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns the 1-based slot for the next character, or null when the passcode is full for its
     * type. For PASSCODE_4_DIGIT a length of 3 gives 4 and a length of 4 gives null; for
     * PASSCODE_6_DIGIT a length of 5 gives 6 and a length of 6 gives null. Each clause limits only
     * its own type, so the other type passes it.
     */
    fun nextDigitIndex(type: PasscodeCellViewModel.Type): Int? {
        return if (
            (type != PasscodeCellViewModel.Type.PASSCODE_6_DIGIT || passcode.length <= 5) &&
            (type != PasscodeCellViewModel.Type.PASSCODE_4_DIGIT || passcode.length <= 3)
        ) {
            passcode.length + 1
        } else {
            null
        }
    }

    fun getDigitView(index: Int): TextView {
        val binding = passcodeCellBinding
        // Slots 1 to 5 map to their own views, and any other index, including 0 or 7, falls to
        // pcc6, so callers must pass a value from 1 to 6.
        return when (index) {
            1 -> binding.pcc1
            2 -> binding.pcc2
            3 -> binding.pcc3
            4 -> binding.pcc4
            5 -> binding.pcc5
            else -> binding.pcc6
        }
    }

    fun removeDigit(view: TextView, type: PasscodeCellViewModel.Type) {
        // dropLast on an empty string returns an empty string, so a removal with nothing entered
        // leaves passcode empty and still resets the given view.
        passcode = passcode.dropLast(1)
        // The caller chooses which slot view to reset; it gets the same placeholder text and style
        // that setViewModel gives an empty slot of this type.
        if (type == PasscodeCellViewModel.Type.PASSCODE_4_DIGIT) {
            setTextRsc(R.string.code_dot_secret, view)
            setTextStyle(R.style.TextStyles_InputCodeSecretBeige, view)
        } else {
            setTextRsc(R.string.code_dot, view)
            setTextStyle(R.style.TextStyles_InputCodeBeige, view)
        }
    }

    override fun getLayout(): Int {
        return R.layout.passcode_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.PasscodeCell
    }

    override fun initViews(stylesAttributes: TypedArray) {
        passcodeCellBinding = dataBinding as PasscodeCellBinding
    }

    fun setViewModel(vm: PasscodeCellViewModel) {
        // Clearing first stops subscriptions made for an earlier view model from still driving
        // this cell after it is rebound.
        disposable.clear()
        // addKeyEvent is a BehaviorSubject, so a key sent before binding is replayed once on
        // subscribe.
        // Each key adds its character (the key is its string resource) and each change sends the
        // passcode typed so far; a removal drops the last one (PasscodeCellListener, modes 0 and 1).
        disposable.add(
            vm.addKeyEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PasscodeCellListener(this, vm, 0))
        )
        // removeKeyEvent is also a BehaviorSubject, so the last removal sent before binding is
        // replayed on subscribe too.
        disposable.add(
            vm.removeKeyEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PasscodeCellListener(this, vm, 1))
        )
        val type = vm.passcodeType
        // Delivery is posted to the main thread, so when this method runs on the main thread, a
        // replayed key reaches the listeners only after this reset and the placeholders below.
        passcode = ""
        val binding = passcodeCellBinding
        // The four-digit type hides slots 5 and 6 and uses the secret placeholder style; the
        // six-digit type fills all six slots with the plain dot style.
        if (type == PasscodeCellViewModel.Type.PASSCODE_4_DIGIT) {
            binding.apply {
                pcc5.visibility = View.GONE
                pcc6.visibility = View.GONE

                setTextRsc(R.string.code_dot_secret, pcc1)
                setTextRsc(R.string.code_dot_secret, pcc2)
                setTextRsc(R.string.code_dot_secret, pcc3)
                setTextRsc(R.string.code_dot_secret, pcc4)

                setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc1)
                setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc2)
                setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc3)
                setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc4)
            }
        } else {
            binding.apply {
                setTextRsc(R.string.code_dot, pcc1)
                setTextRsc(R.string.code_dot, pcc2)
                setTextRsc(R.string.code_dot, pcc3)
                setTextRsc(R.string.code_dot, pcc4)
                setTextRsc(R.string.code_dot, pcc5)
                setTextRsc(R.string.code_dot, pcc6)

                setTextStyle(R.style.TextStyles_InputCodeBeige, pcc1)
                setTextStyle(R.style.TextStyles_InputCodeBeige, pcc2)
                setTextStyle(R.style.TextStyles_InputCodeBeige, pcc3)
                setTextStyle(R.style.TextStyles_InputCodeBeige, pcc4)
                setTextStyle(R.style.TextStyles_InputCodeBeige, pcc5)
                setTextStyle(R.style.TextStyles_InputCodeBeige, pcc6)
            }
        }
    }
}
