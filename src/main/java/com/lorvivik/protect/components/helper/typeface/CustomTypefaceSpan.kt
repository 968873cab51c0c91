/*
 * Applies a single typeface to spanned text, setting it on the paint for both measuring and
 * drawing so widths match drawn glyphs.
 */
package com.lorvivik.protect.components.helper.typeface

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan(){
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
