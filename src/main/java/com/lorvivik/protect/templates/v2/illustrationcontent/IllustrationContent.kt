/*
 * Screen template showing an optional illustration, a title block, a primary button, an optional
 * secondary button and a toolbar, all from one IllustrationContentViewModel. initViews only casts
 * the base class's dataBinding to IllustrationContentBinding, so setViewModel must be called after
 * it. The view model's isLoading stream is the one live link, keeping the primary button disabled
 * while loading.
 */
package com.lorvivik.protect.templates.v2.illustrationcontent

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.IllustrationContentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class IllustrationContent : AbstractConstraintLayoutTemplate {
    lateinit var illustrationContentBinding: IllustrationContentBinding
    companion object {
        // Drawable id meaning that no illustration is shown
        const val noIllustrationId = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.illustration_content

    override fun getStyleable() = R.styleable.IllustrationContent

    override fun initViews(stylesAttributes: TypedArray) {
        illustrationContentBinding = dataBinding as IllustrationContentBinding
    }

    fun setViewModel(viewModel: IllustrationContentViewModel) {
        // The subject replays its latest value, so the button state is set right after
        // subscribing. Results are moved to the main thread because Android views may only be
        // changed there. The subscription is kept in disposable.
        disposable.add(viewModel.isLoading
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                illustrationContentBinding.illustrationContentPrimaryButton.isEnabled = !isLoading
            }
        )

        illustrationContentBinding.illustration?.let {
            // Hidden first so the view stays GONE unless a real drawable is set. For example,
            // illustration = 0 (noIllustrationId) maps to null and skips the inner block.
            it.visibility = GONE
            val illustrationRes = if (viewModel.illustration == noIllustrationId) null else viewModel.illustration
            illustrationRes?.let { drawableRes ->
                val drawable = ContextCompat.getDrawable(context, drawableRes)
                it.setImageDrawable(drawable)
                it.visibility = VISIBLE
            }
        }

        illustrationContentBinding.titleContent.setViewModel(viewModel.titleContentCellViewModel)
        illustrationContentBinding.illustrationContentPrimaryButton.setViewModel(viewModel.primaryButton)

        when (val secondaryButton = viewModel.secondaryButton) {
            // A null secondary button hides its view; otherwise only its view model is set.
            null -> illustrationContentBinding.illustrationContentSecondaryButton.visibility = GONE
            else -> illustrationContentBinding.illustrationContentSecondaryButton.setViewModel(secondaryButton)
        }
        illustrationContentBinding.illustrationContentToolbar.setViewModel(viewModel.toolbarViewModel)
    }
}
