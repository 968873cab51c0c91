/*
 * Sealed set of icon sources: a nullable drawable id, a URL with an optional name placeholder, a
 * name placeholder alone, or an in-memory bitmap. The URL and placeholder variants default to the
 * same background and text color resources, so callers may omit them.
 */
package com.lorvivik.protect.components.helper.formatter

import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.lorvivik.protect.components.R

sealed class IconFormats {
    internal class DrawableSimple(@DrawableRes val drawable: Int?) : IconFormats()
    internal class ImageUrl(
        val url: String?,
        val namePlaceHolder: String? = null,
        @ColorRes val backgroundColor: Int = R.color.slate_grey_light,
        @ColorRes val textColor: Int = R.color.white
    ) : IconFormats()

    internal class StringPlaceholder(
        val namePlaceHolder: String,
        @ColorRes val backgroundColor: Int = R.color.slate_grey_light,
        @ColorRes val textColor: Int = R.color.white
    ) : IconFormats()

    internal class ImageBitmap(
        val imageBitmap: Bitmap,
    ) : IconFormats()
}
