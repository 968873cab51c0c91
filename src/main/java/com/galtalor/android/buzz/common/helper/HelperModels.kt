package com.galtalor.android.buzz.common.helper

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** A string resource shown underlined (data binding adapter setUnderlineText). */
data class StringUnderline(@StringRes val resource: Int)

/** Color of the password strength bar (data binding adapter setPasswordDrawableColor). */
data class PasswordProgressColor(@ColorRes val color: Int)
