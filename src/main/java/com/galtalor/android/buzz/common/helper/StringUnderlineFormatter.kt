/*
 * Names a full text and its underlined part; shouldColorUnderlineText defaults to true.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes

class StringUnderlineFormatter(
    @param:StringRes val fullTextResource: Int,
    @param:StringRes val underlineTextResource: Int,
    val shouldColorUnderlineText: Boolean = true
)
