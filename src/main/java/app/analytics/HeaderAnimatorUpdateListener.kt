/*
 * Runs follow-up steps driven by a ValueAnimator, with one listener class serving three target
 * types. The constructor used decides the target type and records it in kind. For the testing
 * fragment, each frame's Float value is pushed to the adapter's wheel progress. For both binding
 * types, the end of the intro switches the header Lottie view into an endless loop between
 * markers.
 */
package app.analytics

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieDrawable
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.templates.databinding.AnimatedHeaderContentBinding
import com.lorvivik.protect.templates.databinding.ContentButtonsBinding

/**
 * kind picks the branch in onAnimationUpdate, and target is cast there to the matching type, so
 * the two must stay paired; only the secondary constructors below set them.
 */
class HeaderAnimatorUpdateListener private constructor(
        private val kind: Int,
        private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                val globalTestingFragment = target as GlobalTestingFragment
                // Returns early while no adapter exists, so updates that arrive before it is set
                // are dropped, not queued.
                if (globalTestingFragment.adapter == null) {
                    return
                }
                // The value is cast to Float, so the driving animator must produce floats, for
                // example one made with ValueAnimator.ofFloat; an Int animator would throw
                // ClassCastException here.
                val currentValue = +(animation.getAnimatedValue() as Float)
                globalTestingFragment.adapter?.setProgressAllWheelProgress(currentValue)
            }

            2 -> {
                val animatedHeaderContentBinding = target as AnimatedHeaderContentBinding
                // Once the intro has finished, loop between the StartLoop and EndLoop markers
                if (animation.getAnimatedFraction() == 1.0f) {
                    // Clears the Lottie view's animator listeners before looping, so listeners
                    // attached for the intro stop getting events from the repeating playback.
                    animatedHeaderContentBinding.headerAnimation.removeAllAnimatorListeners()
                    // The true flag makes the range stop at the start frame of the EndLoop marker.
                    animatedHeaderContentBinding.headerAnimation.setMinAndMaxFrame(
                            AnimationTag.StartLoop.toString(),
                            AnimationTag.EndLoop.toString(), true
                    )
                    animatedHeaderContentBinding.headerAnimation.setRepeatCount(LottieDrawable.INFINITE)
                    animatedHeaderContentBinding.headerAnimation.playAnimation()
                }
            }
            else -> {
                val contentButtonsBinding = target as ContentButtonsBinding
                // Once the intro has finished, loop between the StartLoop and EndLoop markers
                if (animation.getAnimatedFraction() == 1.0f) {
                    contentButtonsBinding.headerAnimation.removeAllAnimatorListeners()
                    contentButtonsBinding.headerAnimation.setMinAndMaxFrame(
                            AnimationTag.StartLoop.toString(),
                            AnimationTag.EndLoop.toString(), true
                    )
                    contentButtonsBinding.headerAnimation.setRepeatCount(LottieDrawable.INFINITE)
                    contentButtonsBinding.headerAnimation.playAnimation()
                }
            }
        }
    }

    /**
     * Each secondary constructor fixes the kind that matches its target: 1 for the fragment, 2 and
     * 3 for the two bindings.
     */
    constructor(globalTestingFragment: GlobalTestingFragment) : this(1, globalTestingFragment)
    constructor(animatedHeaderContentBinding: AnimatedHeaderContentBinding) : this(
            2,
            animatedHeaderContentBinding
    )

    constructor(contentButtonsBinding: ContentButtonsBinding) : this(3, contentButtonsBinding)
}
