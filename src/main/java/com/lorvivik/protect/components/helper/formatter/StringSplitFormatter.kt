/*
 * Returns piece index of a string resource split on keyToSplit, or empty when resource is -1 or no
 * such piece exists.
 */
package com.lorvivik.protect.components.helper.formatter

import android.view.View

class StringSplitFormatter(
    val resource: Int,
    val keyToSplit: String,
    val index: Int,
) {
    fun getText(view: View): String {
        return resource.takeIf { it != -1 }?.let {
            view.context.resources.getString(it).split(keyToSplit).getOrNull(index)
        } ?: ""
    }
}
