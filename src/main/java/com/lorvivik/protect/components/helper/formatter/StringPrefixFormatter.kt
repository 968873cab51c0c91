/*
 * Prepends a prefix and a separator to a string resource, and gives an empty string when the
 * resource id is -1.
 */
package com.lorvivik.protect.components.helper.formatter

import android.view.View

class StringPrefixFormatter(
    val resource: Int,
    val prefix: String,
    val separator: String = " "
) {

    fun getText(view: View) =
        resource.takeIf { it != -1 }?.let {
            prefix + separator + view.context.resources.getString(it)
        }.orEmpty()
}
