/*
 * Names a full-text string and the substring to bold within it; getText in the binding adapters
 * consumes it.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes

class StringBoldFormatter(
    @param:StringRes val fullTextResource: Int, @param:StringRes val boldTextResource: Int
)
