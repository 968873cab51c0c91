/*
 * Builds styled text from two string resources by finding the second inside the first, underlining
 * it and, by default, coloring it with R.color.primary. When the substring is missing it throws
 * FormatterException that carries the unstyled full text, so a caller can still show plain text.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.lorvivik.protect.components.R

/**
 * Use a string resource to sub string and make the substring underlined, eventually colored
 * with the primary color
 * @param fullTextResource string resource
 * @param underlineTextResource string resource
 * @param shouldColorUnderlineText [Boolean] should the underlined text be colored ?
 */
class StringUnderlineFormatter(
    private val fullTextResource: Int,
    private val underlineTextResource: Int,
    private val shouldColorUnderlineText: Boolean = true,
) {
    @Throws(FormatterException::class)
    fun getText(textView: TextView): SpannableStringBuilder {
        val fullText = textView.context.resources.getString(fullTextResource)
        val subString = textView.context.resources.getString(underlineTextResource)
        // lastIndexOf picks the final match, so with full text "a b a" and substring "a" only
        // index 4 is styled.
        val substringIndex = fullText.lastIndexOf(subString)
        if (substringIndex == -1)
            throw FormatterException(
                SpannableStringBuilder(fullText),
                Exception(
                    "cannot find substring " +
                            textView.resources.getResourceEntryName(underlineTextResource) +
                            " for " +
                            textView.resources.getResourceEntryName(fullTextResource)
                )
            )
        // The end is exclusive: start 4 plus length 1 gives 5, covering just that match.
        val endIndex = substringIndex + subString.length
        return SpannableStringBuilder(fullText).apply {
            if (shouldColorUnderlineText)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range
                // unstyled.
                setSpan(
                    ForegroundColorSpan(textView.context.resources.getColor(R.color.primary, null)),
                    substringIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            setSpan(UnderlineSpan(), substringIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
