/*
 * Configures a header template from one view model: a toolbar, an illustration, an animation, a
 * title block, up to two buttons and a transition image. setViewModel hands each field to a
 * private setter that either fills the matching view, hides it, or leaves it as it was. The
 * animation first plays the segment from the Start tag to the StartLoop tag and then repeats the
 * StartLoop segment. binding is assigned only in initViews, so setViewModel must run after
 * initViews.
 */
package com.lorvivik.protect.templates.v2.animatedheadercontent

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrlWithAnimation
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.AnimatedHeaderContentBinding

class AnimatedHeaderContent : AbstractConstraintLayoutTemplate {
    companion object {
        /**
         * Illustration id that means no image, so the illustration setter skips the update.
         */
        const val defaultValue: Int = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    private lateinit var binding: AnimatedHeaderContentBinding


    override fun getLayout(): Int {
        return R.layout.animated_header_content
    }

    override fun getStyleable(): IntArray {
        return R.styleable.AnimatedHeaderContent
    }

    override fun initViews(stylesAttributes: TypedArray) {
        binding = dataBinding as AnimatedHeaderContentBinding
    }

    /**
     * The view model's illustration, animation file and title content are non-null. Only the two
     * buttons and the transition can be absent, and an absent one hides its view.
     */
    fun setViewModel(vm: AnimatedHeaderContentViewModel) {
        with(binding) {
            toolbar.setViewModel(vm.toolbar)
            setIllustration(vm.illustration)
            setAnimation(vm.animationFile)
            setPrimaryButtonCellViewModel(vm.primaryButton)
            setBeltaDorViewModel(vm.secondaryButton)
            setTitleContentCellViewModel(vm.titleContent)
            setTransitionImage(vm.transition)
        }
    }

    private fun setAnimation(animationFileName: String?) {
        // An empty file name skips the animation setup entirely and leaves the animation view
        // unchanged.
        animationFileName?.takeIf { it.isNotEmpty() }?.let {
            binding.headerAnimation.setAnimation(it)
            // Limits the first playback to the frames between the Start and StartLoop tags.
            binding.headerAnimation.setMinAndMaxFrame(
                AnimationTag.Start.toString(),
                AnimationTag.StartLoop.toString(),
                false
            )
            binding.headerAnimation.playAnimation()
            // Once a segment has finished, keep replaying the loop segment
            binding.headerAnimation.addAnimatorUpdateListener { animator ->
                if (animator.animatedFraction == 1f) {
                    // Replaces the Start-to-StartLoop range with the segment named by StartLoop.
                    // The first completion switches to the loop segment, and every later
                    // completion restarts that same segment.
                    binding.headerAnimation.setMinAndMaxFrame(AnimationTag.StartLoop.toString())
                    binding.headerAnimation.playAnimation()
                }
            }
        }
    }

    private fun setIllustration(@DrawableRes illustration: Int?) {
        // A null id or defaultValue keeps the current image. Any other id is loaded through
        // ContextCompat using the view's context.
        illustration?.takeIf { it != defaultValue }
            ?.let {
                binding.headerImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        it
                    )
                )
            }
    }

    /**
     * A null model hides the button and a non-null model shows it before binding. Calling
     * setViewModel again without a primary button therefore hides one shown earlier.
     */
    private fun setPrimaryButtonCellViewModel(cellViewModel: PrimaryButtonCellViewModel?) {
        cellViewModel?.let {
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.setViewModel(it)
        } ?: kotlin.run {
            binding.primaryButton.visibility = View.GONE
        }
    }

    /**
     * Uses the same show-or-hide rule as the primary button, applied to the secondary button view.
     */
    private fun setBeltaDorViewModel(cellViewModel: BeltaDorViewModel?) {
        cellViewModel?.let {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.setViewModel(it)
        } ?: kotlin.run {
            binding.secondaryButton.visibility = View.GONE
        }
    }

    /**
     * Unlike the buttons, a null model here neither hides nor clears the cell, so whatever it
     * showed before stays on screen.
     */
    private fun setTitleContentCellViewModel(cellViewModel: TitleContentCellViewModel?) {
        cellViewModel?.let {
            binding.titleContentCell.visibility = View.VISIBLE
            binding.titleContentCell.setViewModel(it)
        }
    }

    private fun setTransitionImage(transition: AnimationTransition?) {
        // The image is hidden first, so a null transition or null transitionName leaves it gone.
        // When a name exists, it is set on the view before the image is loaded.
        binding.secondaryImage.visibility = View.GONE
        transition?.transitionName?.let {
            binding.secondaryImage.visibility = View.VISIBLE
            binding.secondaryImage.transitionName = it
            binding.secondaryImage.loadImageUrlWithAnimation(transition)
            binding.secondaryImage.visibility = View.VISIBLE
        }
    }
}
