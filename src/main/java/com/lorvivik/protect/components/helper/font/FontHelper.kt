/*
 * Maps the three weights to concrete font resources, and because the when is exhaustive, a new
 * FontName value must get a mapping here before the code compiles.
 */
package com.lorvivik.protect.components.helper.font

import androidx.annotation.FontRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName

class FontHelper : AbstractFontHelper() {

    @FontRes
    override fun getFontFromName(name: FontName): Int {
        return when (name) {
            FontName.FONT_REGULAR -> R.font.somfysans_regular
            FontName.FONT_BOLD -> R.font.somfysans_bold
            FontName.FONT_MEDIUM -> R.font.somfysans_medium
        }
    }
}
