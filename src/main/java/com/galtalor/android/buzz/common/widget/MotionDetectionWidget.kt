/*
 * A compound motion toggle that inflates a data-bound layout with a button, its
 * MotionBackgroundView spinner, an icon and three halo views. doBounceAnimationBegin runs when a
 * toggle request starts: it shrinks one layout and starts the spinner. doBounceAnimationEnd runs
 * with the requested state and the outcome: it grows a layout back, sets the shadow and stops the
 * spinner. refresh switches the icon, tint, halos and shadow between on and off.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaWatchActivationVideoOnlyBinding

class MotionDetectionWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val bounceInterpolator = BounceInterpolator(0.4, 7.0)
    /**
     * Relative scale step: scaleXBy(-0.2) takes 1.0 to 0.8, and the end call's +0.2 brings it back
     * to 1.0.
     */
    private val bounceScale = 0.2f
    val animationDuration = 300L

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    private val binding: FragmentDashboardMhaWatchActivationVideoOnlyBinding =
        FragmentDashboardMhaWatchActivationVideoOnlyBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        // Applies the pending bindings right away, so the views are populated before the first
        // layout.
        binding.executePendingBindings()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun addOnClickListener(listener: View.OnClickListener) {
        binding.btnMotion.setOnClickListener(listener)
    }

    fun doBounceAnimationBegin(isMotionEnabled: Boolean) {
        // Shrinks the button layout when motion is currently on, otherwise the outer activation
        // layout.
        val animation = if (isMotionEnabled)
            binding.btnMotionLayout.animate() else binding.watchActivationRelativeLayout.animate()
        animation.setInterpolator(bounceInterpolator)
        animation
            .scaleXBy(-bounceScale)
            .scaleYBy(-bounceScale)
            .setDuration(animationDuration)
        // When motion is on, the off look is shown at once while the request is pending.
        if (isMotionEnabled)
            refresh(!isMotionEnabled)
        binding.btnMotionBackground.startAnimating()
        binding.btnMotionBackground.disableShadow()
    }

    fun doBounceAnimationEnd(isNewStateEnabled: Boolean, isSuccessful: Boolean) {
        // True exactly when the resulting state is on: enabling succeeded, or disabling failed.
        val shouldBounceButton = (isNewStateEnabled && isSuccessful) ||
                (!isNewStateEnabled && !isSuccessful)

        val animation = if (shouldBounceButton) binding.watchActivationRelativeLayout.animate()
        else binding.btnMotionLayout.animate()

        animation.setInterpolator(bounceInterpolator)
        animation
            .scaleXBy(bounceScale)
            .scaleYBy(bounceScale)
            .setDuration(animationDuration)

        // The background shadow is shown only when the requested state is off.
        if (isNewStateEnabled)
            binding.btnMotionBackground.disableShadow()
        else
            binding.btnMotionBackground.enableShadow()
        binding.btnMotionBackground.stopAnimating()
    }

    /**
     * Returns the same 300 ms used for each bounce.
     */
    fun getDuration() = animationDuration

    fun refresh(isMotionOn: Boolean) {
        if (isMotionOn) {
            binding.btnMotionImage.setBackgroundResource(R.drawable.ic_watch_active)
            binding.btnMotionImage.setColorFilter(ContextCompat.getColor(context, R.color.red))
            binding.btnMotionHalo1.visibility = VISIBLE
            binding.btnMotionHalo2.visibility = VISIBLE
            binding.btnMotionHalo3.visibility = VISIBLE
            binding.btnMotionBackground.disableShadow()
        } else {
            binding.btnMotionImage.setBackgroundResource(R.drawable.ic_watch_inactive)
            binding.btnMotionImage.setColorFilter(ContextCompat.getColor(context, R.color.success))
            binding.btnMotionHalo1.visibility = INVISIBLE
            binding.btnMotionHalo2.visibility = INVISIBLE
            binding.btnMotionHalo3.visibility = INVISIBLE
            binding.btnMotionBackground.enableShadow()
        }
    }
}
