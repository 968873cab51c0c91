/*
 * Animates a LoadingCircleView's sweep angle over 600 ms, from its value at construction to a
 * target, and requests a layout on every frame.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.view.animation.Animation
import android.view.animation.Transformation

class LoadingCircleAnimation(private val circle: LoadingCircleView, private val newAngle: Float) : Animation() {
    private val startAngle: Float = circle.angle
    init {
        duration = 600L
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // This is a linear blend: going from 90 to 180, time 0.5 gives 135.
        circle.angle = startAngle + (newAngle - startAngle) * interpolatedTime
        circle.requestLayout()
    }
}
