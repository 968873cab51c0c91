/*
 * Puts a drawable to the left of a string resource. It builds a spannable that starts with
 * placeholder text and covers that placeholder with an ImageSpan aligned to the bottom of the
 * text.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan.ALIGN_BOTTOM
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class StringResWithLeftDrawableFormatter(
    @StringRes private val stringRes: Int,
    @DrawableRes private val drawableRes: Int
) {

    companion object {
        /**
         * This placeholder is drawn as the image; its five characters are exactly the span range
         * from IMAGE_POSITION_START 0 to IMAGE_POSITION_END 5.
         */
        private const val START_IMG = "<IMG>"
        /**
         * The two spaces after the placeholder lie outside the image span and separate the
         * drawable from the label text.
         */
        private const val END_IMG = "  "
        private const val IMAGE_POSITION_START = 0
        private const val IMAGE_POSITION_END = 5
    }

    //todo format to do if other image position needed
    @Throws(FormatterException::class)
    fun getText(textView: TextView): SpannableStringBuilder {
        val textRef = textView.context.resources.getString(stringRes)
        val textWithImg = SpannableStringBuilder().apply {
            append(START_IMG)
            append(END_IMG)
            append(textRef)
            setSpan(
                ImageSpan(textView.context, drawableRes, ALIGN_BOTTOM),
                IMAGE_POSITION_START,
                IMAGE_POSITION_END,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return textWithImg
    }
}
