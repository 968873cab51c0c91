/*
 * Applies the app's bold typeface to one character range of a string through a CustomTypefaceSpan.
 * Callers compute the range and supply the message used when the range was not found.
 */
package com.lorvivik.protect.components.helper.formatter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.components.helper.typeface.CustomTypefaceSpan

class StringFormatterHelper {
    companion object {
        @Throws(FormatterException::class)
        fun setPartOfTextInBold(
            start: Int,
            end: Int,
            fullText: String,
            ctx: Context,
            exception: String
        ): SpannableStringBuilder {
            // -1 is the not-found value of lastIndexOf; the exception carries the unstyled text so
            // callers can still display it.
            if (start == -1) {
                throw FormatterException(SpannableStringBuilder(fullText), Exception(exception))
            }

            val spanStr = SpannableStringBuilder(fullText)
            val typefaceBold = FontHelper().getFont(ctx, AbstractFontHelper.FontName.FONT_BOLD)
            val customSpan = CustomTypefaceSpan(typefaceBold)

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the bold
            // span.
            spanStr.setSpan(customSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanStr
        }
    }
}
