/*
 * Draws a filled oval badge with centered, upper-cased text on top. It is sized either by fixed
 * dimensions or by the drawable's bounds. The init block puts the fill color on the
 * ShapeDrawable's own paint and the text style on a separate paint. Draw then lets the superclass
 * paint the oval before drawing the text over it.
 */
package com.lorvivik.protect.components.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.annotation.ColorInt
import java.util.Locale

class BadgeDrawable(width: Int, height: Int, text: String, var textColor: Int, var font: Typeface?, @ColorInt var color: Int) :
    ShapeDrawable(OvalShape()) {
    var width: Int
    var height: Int
    var text: String
    private val paint: Paint

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds: Rect = getBounds()
        // The translate below is undone by restoreToCount, so later drawing on the same canvas is
        // not shifted.
        val count: Int = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        // A negative width or height means no fixed size, so the bounds are used instead. The
        // intrinsic getters then report that negative value, which Drawable treats as having no
        // intrinsic size.
        val width: Int = if (this.width < 0) bounds.width() else this.width
        val height: Int = if (this.height < 0) bounds.height() else this.height
        // Text size is half the smaller side, so a 40 by 30 badge gets 15-pixel text.
        val fontSize: Int = Math.min(width, height) / 2
        paint.textSize = fontSize.toFloat()
        // The baseline sits below the center by minus half of ascent plus descent. With ascent -12
        // and descent 4 it lands 4 pixels below center, which centers the glyphs vertically.
        canvas.drawText(text, (width / 2).toFloat(), (height / 2).toFloat() - (paint.descent() + paint.ascent()) / 2, paint)
        canvas.restoreToCount(count)
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    /**
     * Only the text paint takes the alpha; the oval fill keeps its own.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    init {
        this.width = width
        this.height = height
        // Upper-casing happens only here; text assigned later keeps its case.
        this.text = text.uppercase(Locale.getDefault())
        paint = Paint()
        paint.color = textColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.typeface = font
        paint.textAlign = Paint.Align.CENTER

        // define the border
        val strokePaint = Paint()
        strokePaint.color = Color.rgb((0.9f * Color.red(color)).toInt(), (0.9f * Color.green(color)).toInt(), (0.9f * Color.blue(color)).toInt())
        strokePaint.style = Paint.Style.STROKE

        // define the inner area
        getPaint().color = color

        // no padding
        setPadding(Rect(0, 0, 0, 0))
    }
}
