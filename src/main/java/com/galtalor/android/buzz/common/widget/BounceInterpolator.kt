package com.galtalor.android.buzz.common.widget

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * A damped bounce: the value overshoots 1 and settles on it. amplitude sets how long the bounce
 * lasts, frequency how many times it swings.
 */
class BounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
