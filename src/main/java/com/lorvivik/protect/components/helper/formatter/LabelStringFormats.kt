/*
 * Models the ways a label's text can be supplied, as one closed set of variants that only carry
 * resource ids, literal strings or arguments. The setTextInTextView extension turns each variant
 * into text. The exception is StringSimpleArgument, which formats itself through the shared
 * getFormattedString.
 */
package com.lorvivik.protect.components.helper.formatter

import android.content.Context
import android.text.SpannableStringBuilder
import com.lorvivik.protect.components.hub.AnalyticsProvider
import java.util.MissingFormatArgumentException

sealed class LabelStringFormats {

    class StringSimple(val string: String) : LabelStringFormats()

    class StringRes(val string: Int) : LabelStringFormats()

    class BoldString(val string: Int, val boldStringPart: Int) : LabelStringFormats()

    class StringPhoneNumber(val phoneNumber: Int) : LabelStringFormats()

    class StringReplace(val string: Int, val keyToReplace: String, val stringToPlace: String) : LabelStringFormats()

    class StringSimpleArgument(@androidx.annotation.StringRes val string: Int, val arguments: Array<String>) : LabelStringFormats() {

        fun getFormattedString(context: Context) = getFormattedString(context, string, arguments)

    }

    /**
     * Fills the format pattern with the arguments. If the pattern expects more arguments than were
     * given, the failure is reported to analytics and the unformatted resource text is returned,
     * so the label still shows something.
     */
    internal fun getFormattedString(context: Context, @androidx.annotation.StringRes keyToReplace: Int, arguments: Array<String>): String {
        return try {
            context.getString(keyToReplace, *arguments)
        } catch (e: MissingFormatArgumentException) {
            AnalyticsProvider
                .formatterError(FormatterException(
                    SpannableStringBuilder(context.getString(keyToReplace)),
                    Exception(
                        "MissingFormatArgumentException in ${e.localizedMessage} for ${context.getString(keyToReplace)}")
                ))
            context.getString(keyToReplace)
        }
    }


}
