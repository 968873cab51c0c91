/*
 * Formats a string resource with another resource as its argument, then bolds the last place that
 * argument appears in the result, using StringFormatterHelper.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder
import android.view.View

class StringNativeBoldFormatter(
    private val textResource: Int,
    private val argumentBoldResource: Int
) {

    @Throws(FormatterException::class)
    fun getText(view: View): SpannableStringBuilder {
        val argument = view.context.resources.getString(argumentBoldResource)
        val fullText = view.context.resources.getString(textResource, argument)
        // If the pattern has no placeholder, the extra argument is ignored and is absent from the
        // text, so the index is -1 and the helper throws.
        val spanBegin = fullText.lastIndexOf(argument)
        val spanEnd = spanBegin + argument.length

        val exception =
            "cannot add ${view.context.resources.getResourceEntryName(argumentBoldResource)} in " +
                    "resource ${view.context.resources.getResourceEntryName(textResource)}"

        return StringFormatterHelper.setPartOfTextInBold(spanBegin, spanEnd, fullText, view.context, exception)
    }

}
