/*
 * Returns a resource's format pattern filled with one string argument, resolved through the
 * TextView's context.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView

class NativeStringFormatter(val resource: Int, val argument: String) {

    fun getText(textView: TextView): String {
        return textView.context.getString(resource, argument)
    }
}
