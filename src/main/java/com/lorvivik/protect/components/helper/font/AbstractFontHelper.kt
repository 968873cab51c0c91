/*
 * Caches one Typeface per FontName in each helper instance and loads each one lazily through
 * ResourcesCompat on first request; subclasses supply only the font resource id for each name.
 */
package com.lorvivik.protect.components.helper.font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

abstract class AbstractFontHelper {

    enum class FontName {
        FONT_REGULAR, FONT_BOLD, FONT_MEDIUM
    }

    private val typefaces = Hashtable<FontName, Typeface?>()

    fun getFont(context: Context, name: FontName): Typeface? {
        var tf = typefaces[name]
        // Later calls return the cached typeface whatever context they pass.
        if (tf == null) {
            tf = ResourcesCompat.getFont(context, getFontFromName(name))
            typefaces[name] = tf
        }
        return tf
    }

    @FontRes
    abstract fun getFontFromName(name: FontName): Int
}
