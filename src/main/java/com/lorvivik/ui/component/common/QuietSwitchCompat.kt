/*
 * Lets code change a switch's checked state without notifying its listener, while user toggles
 * still reach that listener. Every non-null listener is wrapped in an object that checks the
 * bypassListener flag before forwarding. setCheckedSilent raises that flag only around its own
 * isChecked assignment.
 */
package com.lorvivik.ui.component.common

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

/**
 * SwitchCompat without listeners when switch programmatically
 */
class QuietSwitchCompat : SwitchCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * True only while setCheckedSilent runs. The wrapper sees it because CompoundButton calls its
     * listener synchronously from inside the isChecked setter.
     */
    private var bypassListener: Boolean = false

    fun setCheckedSilent(checked: Boolean) {
        bypassListener = true
        isChecked = checked
        bypassListener = false
    }

    /**
     * Null is passed straight to the base class so a listener can still be cleared.
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        if (null == listener) {
            super.setOnCheckedChangeListener(listener)
        } else {
            super.setOnCheckedChangeListener(object : OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    if (!bypassListener) {
                        listener.onCheckedChanged(buttonView, isChecked)
                    }
                }
            })
        }
    }
}
