/*
 * Closed set of text inputs: a literal, a string resource, or a resource plus a part to underline.
 */
package com.lorvivik.protect.components.helper.formatter

sealed class UnderlinedStringFormats {
    class StringSimple(val string: String) : UnderlinedStringFormats()
    class StringRes(val string: Int) : UnderlinedStringFormats()
    class UnderlinedString(val string: Int, val underlinedStringPart: Int) : UnderlinedStringFormats()
}
