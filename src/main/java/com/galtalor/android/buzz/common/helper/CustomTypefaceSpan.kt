/*
 * Applies one typeface to the paint both when measuring and when drawing, so spanned text is sized
 * with the same font it is drawn in.
 */
package com.galtalor.android.buzz.common.helper

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
