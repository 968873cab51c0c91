package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView

/**
 * @property stringResource concatenated string
 * @property stringAfter concatenate after @param stringBefore
 * @property separator separator string between @param stringBefore and @param stringAfter
 */
class StringConcatWithSeparatorFormatter(
    private val stringResource: Int,
    private val stringAfter: String = "",
    val separator: String = ": "
) {
    fun getText(textView: TextView): String {
        val stringBefore = textView.context.resources.getString(stringResource)

        // With the defaults, resource text "Name" yields "Name: ", keeping the separator even when
        // stringAfter is empty.
        return "$stringBefore$separator$stringAfter"
    }
}
