/*
 * Text given either as a literal string or as a string resource id.
 */
package com.lorvivik.protect.components.helper.formatter

sealed class SimpleStringFormats {

    class StringSimple(val string: String) : SimpleStringFormats()

    class StringRes(val string: Int) : SimpleStringFormats()

}
