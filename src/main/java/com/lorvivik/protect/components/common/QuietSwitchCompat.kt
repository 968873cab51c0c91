/*
 * A switch that can change its checked state without notifying its listener. Every listener set
 * through setOnCheckedChangeListener is wrapped, and the wrapper skips calls while
 * setCheckedSilent holds the silent flag.
 */
package com.lorvivik.protect.components.common

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class QuietSwitchCompat : SwitchCompat {
    private var mSilentUpdate = false

    /** True while setCheckedSilent changes the state; listeners skip such changes. */
    val quiet: Boolean
        get() = mSilentUpdate

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setCheckedSilent(checked: Boolean) {
        // The flag has to be raised before isChecked changes, because the listener runs
        // synchronously inside that setter.
        mSilentUpdate = true
        isChecked = checked
        mSilentUpdate = false
    }

    /**
     * Wrapping here keeps any listener from seeing silent changes; passing null clears the
     * listener as usual.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(
            if (listener == null) null else SwitchCheckedListener(
                listener
            )
        )
    }

    private inner class SwitchCheckedListener(private val mListener: CompoundButton.OnCheckedChangeListener?) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (!mSilentUpdate && mListener != null) {
                mListener.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
