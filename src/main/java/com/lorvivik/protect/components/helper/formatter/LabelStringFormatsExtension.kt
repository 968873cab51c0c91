/*
 * Renders any LabelStringFormats variant into a TextView, choosing the text builder by variant and
 * assigning its result as the view's text.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView
import com.lorvivik.protect.components.hub.AnalyticsProvider

fun LabelStringFormats.setTextInTextView(textView: TextView) {
    textView.text = when (this) {
        is LabelStringFormats.StringSimple -> this.string

        is LabelStringFormats.StringSimpleArgument -> this.getFormattedString(textView.context)

        is LabelStringFormats.StringRes -> textView.context.getString(this.string)

        is LabelStringFormats.BoldString -> {
            // If the bold part is not found, the error is reported to analytics and the plain full
            // text carried by the exception is shown without styling.
            try {
                StringBoldFormatter(this.string, this.boldStringPart).getText(textView)
            } catch (e: FormatterException) {
                AnalyticsProvider.formatterError(e)
                e.formatterSpannable
            }
        }

        is LabelStringFormats.StringPhoneNumber -> {
            // A phone number that cannot be parsed falls back the same way and shows the raw
            // resource string.
            try {
                StringPhoneNumberFormatter(this.phoneNumber).getText(textView)
            } catch (e: FormatterException) {
                AnalyticsProvider.formatterError(e)
                e.formatterSpannable
            }
        }

        is LabelStringFormats.StringReplace -> {
            StringReplaceFormatter(
                this.string,
                this.keyToReplace,
                this.stringToPlace
            ).getText(textView)
        }
    }
}
