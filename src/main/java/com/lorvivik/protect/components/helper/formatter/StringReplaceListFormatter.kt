/*
 * Applies literal key-to-value replacements to a string resource in list order, so a later pair
 * also sees any text that earlier pairs inserted.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView
import kotlin.Pair

class StringReplaceListFormatter(
    val resource: Int,
    val keys: List<Pair<String, String>>
) {

    fun getText(textView: TextView): String {
        var text = textView.context.resources.getString(resource)
        keys.forEach {
            text = text.replace(it.first, it.second)
        }
        return text
    }
}
