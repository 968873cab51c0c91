/*
 * Fills a template view from a ContentButtonsViewModel. The view has a toolbar, an optional
 * illustration or header animation, and a title and content cell. Its bottom area is a loading
 * spinner, a two-button row or a single primary button. initViews caches the binding, and
 * setViewModel then sets each part once and subscribes to the model's two event streams, so later
 * animation changes arrive on the main thread. The companion's setAnimationAfterHide lets an
 * outside caller swap the illustration for an animation through the same setAnimation path.
 */
package com.lorvivik.protect.templates.v2.contentbuttons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.ContentButtonsBinding
import app.servicedetail.ViewCallbackDispatcher
import app.analytics.HeaderAnimatorUpdateListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ContentButtons : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
        super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.content_buttons
    }

    override fun getStyleable(): IntArray {
        return R.styleable.ContentButtons
    }

    private lateinit var contentButtonsBinding: ContentButtonsBinding

    override fun initViews(stylesAttributes: TypedArray) {
        contentButtonsBinding = dataBinding as ContentButtonsBinding
    }

    /**
     * Requires initViews to have run. Each call adds two more subscriptions to disposable, and
     * earlier subscriptions are kept as well.
     */
    fun setViewModel(vm: ContentButtonsViewModel) {
        contentButtonsBinding.illustrationContentToolbar.setViewModel(vm.toolbar)
        setIllustration(vm.illustration)
        setAnimation(vm.animationFile)

        contentButtonsBinding.titleContentCell.setViewModel(vm.titleContent)

        // The branches are tried in order. The loading flag wins even when button fields are set,
        // and the two-button row needs both a text and a click handler. Anything else falls back
        // to the single primary button.
        when {
            vm.hasCircularLoadingCell -> {
                contentButtonsBinding.circularLoadingCell.visibility = VISIBLE
                contentButtonsBinding.twoButtonsRowCell.visibility = GONE
                contentButtonsBinding.primaryButton.visibility = GONE
            }
            vm.startButtonText != null && vm.onStartButtonClick != null -> {
                setTwoButtons(true)
                // The row's end button reuses primaryButton, so with a null primaryButton the row
                // is shown but no view model is set on it.
                vm.primaryButton?.let { primaryButton ->
                    vm.startButtonText?.toInt()?.let { startButtonText ->
                        vm.onStartButtonClick?.let { onStartButtonClick ->
                            contentButtonsBinding.twoButtonsRowCell.setViewModel(
                                TwoButtonsRowCellViewModel(
                                    startButtonText = startButtonText,
                                    onStartButtonClick = onStartButtonClick,
                                    endButtonViewModel = primaryButton
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                setTwoButtons(false)
                vm.primaryButton?.let { contentButtonsBinding.primaryButton.setViewModel(it) }
            }
        }

        // goToTagAnimationEvent is handled with the binding and the view model, and
        // setAnimationEvent with the binding and this view. Both are PublishSubjects, so values
        // emitted before these subscriptions are lost.
        disposable.add(
            vm.goToTagAnimationEvent.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewCallbackDispatcher(contentButtonsBinding, vm))
        )

        disposable.add(
            vm.setAnimationEvent.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewCallbackDispatcher(contentButtonsBinding, this))
        )
    }

    private fun setIllustration(@DrawableRes imageRsc: Int?) {
        // Hidden first, so a null or 0 resource leaves no stale image from an earlier call; 0
        // counts as no illustration.
        contentButtonsBinding.illustration.visibility = View.GONE
        imageRsc?.let {
            if (it != 0) {
                contentButtonsBinding.illustration.visibility = View.VISIBLE
                Glide.with(context)
                    .load(imageRsc)
                    .apply(
                        RequestOptions()
                            .fitCenter()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .into(contentButtonsBinding.illustration)
            }
        }
    }

    private fun setAnimation(animationFileName: String?) {
        // Hidden first, so a null or empty name leaves the header animation gone, for example
        // after setAnimationAfterHide(binding, view, "").
        contentButtonsBinding.headerAnimation.visibility = GONE
        animationFileName?.let {
            if (it.isNotEmpty()) {
                contentButtonsBinding.headerAnimation.visibility = VISIBLE
                contentButtonsBinding.headerAnimation.setAnimation(it)
                // Limits playback to the frames between the markers named by AnimationTag.Start
                // and AnimationTag.StartLoop before playing starts.
                contentButtonsBinding.headerAnimation.setMinAndMaxFrame(
                    AnimationTag.Start.toString(),
                    AnimationTag.StartLoop.toString(),
                    false
                )
                contentButtonsBinding.headerAnimation.playAnimation()
                // A new HeaderAnimatorUpdateListener is added on each call with a non-empty name;
                // earlier ones are not removed here.
                contentButtonsBinding.headerAnimation.addAnimatorUpdateListener(
                    HeaderAnimatorUpdateListener(contentButtonsBinding)
                )
            }
        }
    }

    /**
     * Hides the spinner and shows exactly one of the two-button row and the primary button. The
     * other becomes INVISIBLE, so it keeps its space and the layout does not shift.
     */
    private fun setTwoButtons(twoButtonsRowVisible: Boolean) {
        contentButtonsBinding.circularLoadingCell.visibility = View.GONE
        contentButtonsBinding.twoButtonsRowCell.visibility =
            if (twoButtonsRowVisible)
                VISIBLE
            else
                View.INVISIBLE
        contentButtonsBinding.primaryButton.visibility =
            if (twoButtonsRowVisible)
                View.INVISIBLE
            else
                VISIBLE
    }

    companion object {
        const val defaultValue = 0

        /**
         * JvmStatic exposes this to Java callers as a static method. It hides the illustration and
         * then runs the same setAnimation path as setViewModel; that method is private but can be
         * reached from the companion.
         */
        @JvmStatic
        fun setAnimationAfterHide(
            this_: ContentButtonsBinding,
            vw: ContentButtons,
            animationName: String?
        ) {
            this_.illustration.visibility = View.GONE
            vw.setAnimation(animationName)
        }
    }
}
