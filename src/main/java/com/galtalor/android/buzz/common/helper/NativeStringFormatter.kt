/*
 * Pairs a string resource id with one string argument for later formatting.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes

class NativeStringFormatter(
    @param:StringRes val resource: Int,
    val argument: String
)
