/*
 * Turns any Drawable into a Bitmap. A BitmapDrawable's own bitmap is returned directly, and any
 * other drawable is drawn onto a new ARGB_8888 bitmap; a null receiver gives null.
 */
package com.lorvivik.protect.sdk.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableHelper {

    /**
     * Get Bitmap From Drawable
     */
    fun Drawable?.getBitmapFromDrawable(): Bitmap? {
        if (this is BitmapDrawable && bitmap != null) {
            return bitmap
        }

        val bmp = when {
            this == null -> null
            // An intrinsic width or height of zero or -1 falls back to a 1x1 bitmap, so
            // createBitmap never gets a size below 1.
            intrinsicWidth > 0 && intrinsicHeight > 0 -> Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            else -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        bmp?.let {
            Canvas(bmp).apply {
                // This sets the drawable's own bounds to the bitmap size, and they stay that way
                // after the method returns.
                this@getBitmapFromDrawable?.setBounds(0, 0, width, height)
                this@getBitmapFromDrawable?.draw(this)
            }
        }

        return bmp
    }
}
