/*
 * Closed set of text inputs: a literal string, one string resource id, or a pair of ids.
 */
package com.lorvivik.protect.components.helper.formatter

sealed class BoldStringFormats {
    internal class StringSimple(val string: String) : BoldStringFormats()
    internal class StringRes(val string: Int) : BoldStringFormats()
    internal class BoldString(val string: Int, val boldStringPart: Int) :
        BoldStringFormats()
}
