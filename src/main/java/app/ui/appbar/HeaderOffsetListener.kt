/*
 * Links app bar scrolling to header visuals through one listener class. The private constructor is
 * reachable only through the two binding overloads, so the target cast in onOffsetChanged always
 * matches kind. Kind 0 fades the device install image and squeezes and shifts the white support
 * view. Kind 1 only fades the onboarding illustration.
 */
package app.ui.appbar

import com.google.android.material.appbar.AppBarLayout
import com.lorvivik.protect.templates.databinding.AbstractFlexibleHeaderBinding
import com.lorvivik.protect.templates.databinding.ScenarioOnBoardingBinding
import com.lorvivik.protect.templates.v2.flexibleheader.AbstractFlexibleHeader
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboarding

class HeaderOffsetListener private constructor(
    private val kind: Int,
    private val target: Any,
) : AppBarLayout.OnOffsetChangedListener {
    constructor(binding: AbstractFlexibleHeaderBinding) : this(0, binding)

    constructor(binding: ScenarioOnBoardingBinding) : this(1, binding)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val viewBinding = this.target as AbstractFlexibleHeaderBinding
                val companion = AbstractFlexibleHeader.Companion
                // Fading starts once the bar's bottom edge reaches the image height: alpha = 1 −
                // 2·(h − bottom)/h. With h = 400, bottom = 300 gives 0.5, and bottom = 200 gives
                // 0.
                if (appBarLayout.bottom <= viewBinding.flexibleHeaderHeaderImage.height) {
                    viewBinding.flexibleHeaderImageDeviceInstall.setAlpha(
                        1.0f - Math.abs(
                            ((viewBinding.flexibleHeaderHeaderImage.height - appBarLayout.bottom).toFloat()) / viewBinding.flexibleHeaderHeaderImage.height
                        ) * 2.0f)
                } else {
                    viewBinding.flexibleHeaderImageDeviceInstall.setAlpha(1.0f)
                }
                // Scale runs from 1 at rest to 0.5 when fully collapsed; an offset of −150 with a
                // 300 scroll range gives 0.75.
                val scale = 1.0f - ((Math.abs(verticalOffset).toFloat()) / appBarLayout.totalScrollRange) * 0.5f
                viewBinding.flexibleHeaderSuppViewWhite.scaleY = scale
                // The shift grows with both scale and offset; for the example above, 0.75 × 150 =
                // 112.5 px.
                viewBinding.flexibleHeaderSuppViewWhite.translationY = scale * Math.abs(verticalOffset)
            }
            else -> {
                val viewBinding = this.target as ScenarioOnBoardingBinding
                val companion = ScenarioOnboarding.Companion
                // Uses the same fade formula as kind 0, measured against the illustration's
                // height.
                if (appBarLayout.bottom <= viewBinding.illustration.height) {
                    val illustration = viewBinding.illustration
                    illustration.setAlpha(1.0f - Math.abs(
                        ((illustration.height - appBarLayout.bottom).toFloat()) / viewBinding.illustration.height) * 2.0f)
                } else {
                    viewBinding.illustration.setAlpha(1.0f)
                }
            }
        }
    }
}
