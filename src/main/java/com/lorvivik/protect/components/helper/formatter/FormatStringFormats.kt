/*
 * A sealed hierarchy of the ways text can be specified before it reaches a TextView: literal
 * strings, resource ids, resources filled with arguments, concatenations, and inputs for separate
 * formatter classes. Only the argument and concat variants build their own text, and the rest
 * carry data for the binding adapter to resolve. The base class's getFormattedString formats a
 * resource with string arguments and falls back to the unformatted resource when arguments are
 * missing.
 */
package com.lorvivik.protect.components.helper.formatter

import android.content.Context
import android.text.SpannableStringBuilder
import com.lorvivik.protect.components.hub.AnalyticsProvider
import java.util.MissingFormatArgumentException

sealed class FormatStringFormats {
    internal class StringSimple(val string: String) : FormatStringFormats()
    internal class StringRes(val string: Int) : FormatStringFormats()
    internal class StringResArgument(
        @androidx.annotation.StringRes val string: Int,
        @androidx.annotation.StringRes val arguments: Array<Int>,
    ) :
        FormatStringFormats() {
        fun getFormattedString(context: Context): String {
            // Each argument is itself a resource id that is resolved to text first; for example,
            // ids [a, b] become their two strings, which fill placeholders 1 and 2 of the
            // template.
            val arguments = arguments.map { argument -> context.getString(argument) }.toTypedArray()
            return getFormattedString(context, string, arguments)
        }
    }

    internal class StringSimpleArgument(
        @androidx.annotation.StringRes val string: Int,
        val arguments: Array<String>,
    ) :
        FormatStringFormats() {
        fun getFormattedString(context: Context): String {
            return getFormattedString(context, string, arguments)
        }
    }

    internal class StringReplace(
        val string: Int,
        val keyToReplace: String,
        val stringToPlace: String,
    ) : FormatStringFormats()

    internal class PrefixString(
        val string: Int,
        val prefix: String,
        val separator: String = "",
    ) : FormatStringFormats()

    internal class SplitString(
        val string: Int,
        val keyToSplit: String,
        val index: Int,
    ) : FormatStringFormats()

    internal class StringConcat(@androidx.annotation.StringRes vararg val strings: Int) : FormatStringFormats() {
        fun getFormattedString(context: Context): String {
            // The strings are joined in argument order with no separator, and with no ids the
            // result is an empty string.
            var string = ""
            strings.forEach {
                string = string.plus(context.getString(it))
            }
            return string
        }
    }

    internal class StringReplaceListFormatter(
        @androidx.annotation.StringRes val resource: Int,
        val keys: List<Pair<String, String>>,
    ) : FormatStringFormats()

    internal fun getFormattedString(
        context: Context,
        @androidx.annotation.StringRes keyToReplace: Int,
        arguments: Array<String>,
    ): String {
        return try {
            // Only MissingFormatArgumentException is caught, as when a template with two
            // placeholders gets one argument, and other format errors still propagate. The failure
            // goes to AnalyticsProvider and the raw template text is returned.
            context.getString(keyToReplace, *arguments)
        } catch (e: MissingFormatArgumentException) {
            AnalyticsProvider.formatterError(
                FormatterException(
                    SpannableStringBuilder(context.getString(keyToReplace)),
                    Exception(
                        "MissingFormatArgumentException in ${e.localizedMessage} for ${context.getString(keyToReplace)}"
                    )
                )
            )
            context.getString(keyToReplace)
        }
    }
}
