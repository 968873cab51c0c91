/*
 * Fills an onboarding screen template from a ScenarioOnboardingViewModel. initViews must run
 * before setViewModel, because it assigns the lateinit binding that every later step reads.
 * setViewModel then passes each child view its own sub-model and loads the illustration with
 * Glide. It also shows or hides the secondary button and the bottom description depending on
 * whether the model supplies them.
 */
package com.lorvivik.protect.templates.v2.scenarioonboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import app.ui.appbar.HeaderOffsetListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.ScenarioOnBoardingBinding

class ScenarioOnboarding : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    companion object {
        const val EXPANDED_DELTA = 1F
    }

    override fun getLayout(): Int {
        return R.layout.scenario_on_boarding
    }

    override fun getStyleable(): IntArray {
        return R.styleable.ScenarioOnBoarding
    }

    /**
     * Only initViews sets this, so calling setViewModel first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scenarioOnBoardingBinding: ScenarioOnBoardingBinding

    override fun initViews(stylesAttributes: TypedArray) {
        // The cast expects the base class to have inflated the layout returned by getLayout;
        // another binding type fails with ClassCastException.
        scenarioOnBoardingBinding = dataBinding as ScenarioOnBoardingBinding
    }

    fun setViewModel(vm: ScenarioOnboardingViewModel) {
        scenarioOnBoardingBinding.illustrationContentToolbar.setViewModel(vm.toolbar)
        setIllustration(vm.illustration)
        scenarioOnBoardingBinding.titleContentBoldInformationCell.setViewModel(vm.titleContent)
        scenarioOnBoardingBinding.primaryButtonCell.setViewModel(vm.primaryButton)
        // When secondaryButton is null, beltaDor is set to GONE, so it takes no space instead of
        // showing as an empty view.
        vm.secondaryButton?.let {
            scenarioOnBoardingBinding.beltaDor.setViewModel(it)
        } ?: kotlin.run {
            scenarioOnBoardingBinding.beltaDor.visibility = View.GONE
        }
        setBottomDescription(vm.bottomDescription)
        // A new listener is added on each call, and it gets the whole binding rather than a single
        // view.
        scenarioOnBoardingBinding.flexibleHeaderAppbar.addOnOffsetChangedListener(HeaderOffsetListener(scenarioOnBoardingBinding))
    }

    @SuppressLint("CheckResult")
    private fun setIllustration(@DrawableRes imageRsc: Int?) {
        // The view is hidden first, so a null or 0 id ends with no image shown; 0 is never a valid
        // resource id.
        scenarioOnBoardingBinding.illustration.visibility = View.GONE
        if (imageRsc != null && imageRsc != 0) {
            scenarioOnBoardingBinding.illustration.visibility = View.VISIBLE
            val options = RequestOptions()
                    .fitCenter()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)

            Glide.with(context)
                    .load(imageRsc)
                    .apply(options)
                    .into(scenarioOnBoardingBinding.illustration)
        }
    }

    private fun setBottomDescription(bottomDescriptionSrc: Int?) {
        // Uses the same rule as the illustration: null or 0 sets the cell to GONE, and any other
        // string id is wrapped with the TITLE_BOLD_CENTER style.
        if (bottomDescriptionSrc != null && bottomDescriptionSrc != 0) {
            scenarioOnBoardingBinding.bottomDescriptionTextContentCell.visibility = View.VISIBLE
            val simpleTextCellViewModel = SimpleTextCellViewModel(
                    bottomDescriptionSrc,
                    SimpleTextCell.Style.TITLE_BOLD_CENTER)
            scenarioOnBoardingBinding.bottomDescriptionTextContentCell.setViewModel(simpleTextCellViewModel)
        } else {
            scenarioOnBoardingBinding.bottomDescriptionTextContentCell.visibility = View.GONE
        }
    }
}
