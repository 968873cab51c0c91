/*
 * Holds a string resource and a list of key and replacement pairs.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes
import kotlin.Pair

class StringReplaceListFormatter(
    @param:StringRes val resource: Int,
    val keys: List<Pair<String, String>>
)
