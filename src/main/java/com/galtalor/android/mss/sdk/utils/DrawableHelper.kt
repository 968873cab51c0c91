/*
 * Turns any drawable into a bitmap, reusing a BitmapDrawable's own bitmap and otherwise drawing
 * the drawable onto a new ARGB_8888 bitmap; a null receiver yields null.
 */
package com.galtalor.android.mss.sdk.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableHelper {
    fun Drawable?.getBitmapFromDrawable(): Bitmap? {
        var bitmap: Bitmap? = null

        if (this is BitmapDrawable) {
            if (this.bitmap != null) {
                return this.bitmap
            }
        }

        if (this != null) {
            bitmap = if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
            } else {
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            }

            if (bitmap != null) {
                val canvas = Canvas(bitmap)
                // Bounds must match the canvas, or draw() would paint at the drawable's earlier
                // bounds; this also overwrites those bounds on the caller's drawable.
                setBounds(0, 0, canvas.width, canvas.height)
                draw(canvas)
            }
        }

        return bitmap
    }
}
