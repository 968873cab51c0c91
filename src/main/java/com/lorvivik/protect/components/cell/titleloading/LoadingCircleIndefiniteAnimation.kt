/*
 * Spins a LoadingCircleView endlessly at constant speed by turning both its start and its sweep a
 * full circle every 1.5 s, beginning from the angles the circle had when the animation was built.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

class LoadingCircleIndefiniteAnimation(private val circle: LoadingCircleView) : Animation() {
    private val initialAngle: Float = circle.angle
    private val initialStartingAngle = circle.startingAngle
    init {
        duration = 1500L
        // Any mode other than REVERSE makes each cycle start over from the beginning
        repeatMode = INFINITE
        repeatCount = INFINITE
        interpolator = LinearInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // At time 0.5, both angles sit 180 degrees past their captured values.
        circle.startingAngle = initialStartingAngle + 360 * interpolatedTime
        circle.angle = initialAngle + 360 * interpolatedTime
        circle.requestLayout()
    }
}
