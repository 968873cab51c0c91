/*
 * Loads a string resource and replaces every occurrence of a literal key with the given text; if
 * nothing matches, the text is unchanged.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView

class StringReplaceFormatter(
    val resource: Int,
    private val keyToReplace: String,
    private val stringToPlace: String
) {

    fun getText(textView: TextView): String {
        return textView.context.resources.getString(resource).replace(
            keyToReplace,
            stringToPlace
        )
    }
}
