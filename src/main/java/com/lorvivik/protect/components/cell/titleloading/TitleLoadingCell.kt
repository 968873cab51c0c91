/*
 * Shows a title, an optional subtitle, a circular progress ring over a full background ring, and
 * an icon that fades in once loading completes. setViewModel, which needs initViews to have run
 * first, applies the view model's static fields to the binding and subscribes to its three update
 * streams. Each stream is delivered on the main thread to a TitleLoadingCellConsumer tagged 0, 1
 * or 2. setProgress animates the ring to the new percentage and stores the progress and subtitle.
 * When that animation ends, the listener fades in the icon if progress is 100 and posts an
 * AnimationEndTask after another 600 ms.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.Animation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.TitleLoadingCellBinding

import app.format.AnimationEndTask

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import titleloading.callbacks.TitleLoadingCellConsumer

class TitleLoadingCell : AbstractConstraintLayoutComponent {
    private val fullAngle = 360f

    lateinit var titleLoadingCellBinding: TitleLoadingCellBinding

    /**
     * Holds the last percentage passed to setProgress, which is read when the ring animation ends.
     */
    private var progress: Int = 0
    @StringRes
    var subtitleRes: Int? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int): super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.title_loading_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.TitleLoadingCell
    }

    override fun initViews(stylesAttributes: TypedArray) {
        // This must run before setViewModel or setProgress, since both read this lateinit binding.
        titleLoadingCellBinding = dataBinding as TitleLoadingCellBinding
    }

    fun setViewModel(vm: TitleLoadingCellViewModel) {

        // Subscriptions go into the inherited disposable container; because BehaviorSubject
        // replays its latest value, updates sent before this call still arrive.
        vm.updateProgress.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TitleLoadingCellConsumer(this, 0))
            .also { disposable.add(it) }
        vm.updateSubtitle.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TitleLoadingCellConsumer(this, 1))
            .also { disposable.add(it) }
        vm.updateIndefiniteLoading.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TitleLoadingCellConsumer(this, 2))
            .also { disposable.add(it) }

        with(titleLoadingCellBinding){
            setTlcBackgroundColor(vm.backgroundColor)
            setTextRsc(vm.title, tlTitle)
            setTextInTextView(tlTitle, vm.getTitleWithFormats())
            setTextRsc(vm.subtitle, tlSubtitle)
            setTextInTextView(tlSubtitle, vm.getSubtitleWithFormats())
            // The subtitle row shows when either a resource id or a formatted subtitle is present.
            setViewVisible((vm.subtitle != null) or (vm.getSubtitleWithFormats() != null), tlSubtitle)
            setImageSrc(vm.loadedIcon, tlIconRight)
            setTintableImageTint(vm.loadingTint, tlIconRight)

            tlCircleProgress.setColor(vm.loadingTint)
            tlCircleProgressBackground.angle = fullAngle
            // The icon takes its space now but stays invisible at zero alpha until progress
            // reaches 100.
            setViewVisible(true, tlIconRight)
            tlIconRight.alpha = 0f
        }
    }

    private fun setTlcBackgroundColor(@DrawableRes backgroundColor: Int) {
        titleLoadingCellBinding.titleLoadingCell.background = ContextCompat.getDrawable(context, backgroundColor)
    }

    fun setProgress(progress: Int, @StringRes description: Int?) {
        // For example, 25 maps to 90 degrees, and the ring animates there from its current angle.
        val progressAngle = progress / 100f * fullAngle
        val animation = LoadingCircleAnimation(titleLoadingCellBinding.tlCircleProgress, progressAngle)
        titleLoadingCellBinding.tlCircleProgress.startAnimation(animation)
        this.progress = progress
        this.subtitleRes = description
        // View.animation is the animation just started, so the listener attaches to it.
        titleLoadingCellBinding.tlCircleProgress.animation.setAnimationListener(animationListener)
    }

    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {  }

        override fun onAnimationRepeat(animation: Animation) {  }

        override fun onAnimationEnd(animation: Animation) {
            val binding = titleLoadingCellBinding
            if (progress == 100) {
                binding.tlIconRight.animate().alpha(1f).setDuration(ANIMATION_DURATION)
            }
            // This runs on every animation end, not just at 100, after a delay matching the fade.
            Handler(Looper.getMainLooper()).postDelayed(AnimationEndTask(this@TitleLoadingCell, binding), ANIMATION_DURATION)
        }
    }

    companion object {
        const val ANIMATION_DURATION = 600L
    }
}
