/*
 * Pairs the text that failed to format with the underlying exception, as a Throwable.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder

class FormatterException(
    val formatterSpannable: SpannableStringBuilder,
    val exception: Exception
) : Throwable()
