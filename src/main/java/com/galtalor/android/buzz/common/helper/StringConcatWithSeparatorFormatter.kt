/*
 * Holds a string resource plus text to join after it, with ": " as the default separator.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes

class StringConcatWithSeparatorFormatter(
    @StringRes val stringResource: Int,
    val stringAfter: String = "",
    val separator: String = ": "
)
