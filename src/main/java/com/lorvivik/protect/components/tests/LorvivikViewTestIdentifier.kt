/*
 * Holds a view's test identifier as either a plain string or a string resource and resolves it to
 * text on demand.
 */
package com.lorvivik.protect.components.tests

import android.content.Context

import androidx.annotation.StringRes

import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

class LorvivikViewTestIdentifier(
    var identifier: SimpleStringFormats?
) {
    /**
     * Wraps a resource id; a null id leaves identifier null.
     */
    constructor(@StringRes identifierRes: Int?): this(identifierRes?.let { SimpleStringFormats.StringRes(it) })
    fun getIdString(context: Context): String? {
        return when(val ident = identifier) {
            null -> null
            is SimpleStringFormats.StringSimple -> ident.string
            is SimpleStringFormats.StringRes -> context.getString(ident.string)
        }
    }
}
