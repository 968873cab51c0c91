/*
 * Holds a string resource, a key to split it on and an index.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes

class StringSplitFormatter(
    @param:StringRes val resource: Int,
    val keyToSplit: String,
    val index: Int
)
