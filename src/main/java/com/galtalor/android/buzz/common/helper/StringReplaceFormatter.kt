/*
 * Holds a string resource, a key within it and the string that replaces that key.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes

class StringReplaceFormatter(
    @param:StringRes val resource: Int,
    val keyToReplace: String,
    val stringToPlace: String
)
