/*
 * Builds a spannable in which the last occurrence of one string resource inside another is set in
 * the bold font. Span creation and the not-found failure are handled by StringFormatterHelper.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder
import android.view.View

class StringBoldFormatter(private val fullTextResource: Int, private val boldTextResource: Int) {

    fun getText(view: View): SpannableStringBuilder {
        val fullText = view.context.resources.getString(fullTextResource)
        val boldText = view.context.resources.getString(boldTextResource)
        // lastIndexOf picks the final match: with full text "Call us now, now" and bold text
        // "now", the span runs from 13 to 16. A missing bold text gives -1.
        val spanBegin = fullText.lastIndexOf(boldText)
        val spanEnd = spanBegin + boldText.length
        val exception =
            "cannot find substring ${view.context.resources.getResourceEntryName(boldTextResource)} for " +
                    "${view.context.resources.getResourceEntryName(fullTextResource)}"

        return StringFormatterHelper.setPartOfTextInBold(spanBegin, spanEnd, fullText, view.context, exception)
    }
}
