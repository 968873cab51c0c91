/*
 * Single-variant sealed type pairing a string resource with a drawable resource, both marked for
 * lint resource checks.
 */
package com.lorvivik.protect.components.helper.formatter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class DrawableStringFormats {
    internal class StringResWithLeftDrawable(
        @StringRes val stringRes: Int,
        @DrawableRes val drawableRes: Int,
    ) : DrawableStringFormats()
}
