/*
 * Grows a LoadingCircleView's arc once from zero to 126 degrees over 600 ms, whatever angle the
 * circle had before.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.view.animation.Animation
import android.view.animation.Transformation

class LoadingCircleStartingIndefiniteAnimation(private val circle: LoadingCircleView) : Animation() {
    private val maxAngle = 126f
    init {
        duration = 600L
        repeatCount = 0
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // For example, time 0.5 gives 63 degrees.
        circle.angle = maxAngle * interpolatedTime
        circle.requestLayout()
    }
}
