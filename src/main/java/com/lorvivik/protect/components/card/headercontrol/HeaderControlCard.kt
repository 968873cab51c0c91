/*
 * Binds a HeaderControlCardViewModel to the inflated header_control_card layout. setViewModel
 * copies the model's icons, title, subtitle and button labels into the bound views and connects
 * the up, down and optional icon buttons to the model's callbacks. It also subscribes to the
 * model's isLoading stream to enable or disable those buttons. initViews must have stored the
 * binding before setViewModel is called. Content that comes as a resource id or as a formatter
 * object goes through paired overloads, and each overload acts only when its argument is non-null.
 */
package com.lorvivik.protect.components.card.headercontrol

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewComponent
import com.lorvivik.protect.components.databinding.HeaderControlCardBinding
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

open class HeaderControlCard : AbstractCardViewComponent {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    /**
     * Assigned in initViews by casting the base class's dataBinding, so reading it before
     * initViews has run throws because it is lateinit.
     */
    lateinit var headerControlCardBinding: HeaderControlCardBinding

    /**
     * The current isLoading subscription, kept so that a later setViewModel call can drop it
     * before subscribing to the new model.
     */
    private var loadingDisposable: Disposable? = null

    override fun getLayout(): Int = R.layout.header_control_card
    override fun getStyleable(): IntArray = R.styleable.HeaderControlCard

    override fun initViews(stylesAttributes: TypedArray) {
        headerControlCardBinding = dataBinding as HeaderControlCardBinding
    }

    public fun setViewModel(vm: HeaderControlCardViewModel) {
        // Without this removal, rebinding to a second view model would leave the first model's
        // loading stream still toggling these buttons.
        loadingDisposable?.let { disposable.remove(it) }
        // isLoading is a BehaviorSubject, so a value it already holds is delivered at once; until
        // any value arrives, the buttons keep their current enabled state. Updates are observed on
        // the main thread because the handler changes views.
        disposable.add(
            vm.isLoading
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loading ->
                    // Buttons are disabled while the card is loading
                    headerControlCardBinding.hccdButtonUp.isEnabled = !loading
                    headerControlCardBinding.hccdButtonDown.isEnabled = !loading
                    // The icon button stays disabled when the model has no icon action, even after
                    // loading ends.
                    headerControlCardBinding.hccdButtonIcon.isEnabled =
                        !loading && vm.onIconClickAction != null
                }.also { loadingDisposable = it }
        )

        // The formatted icon and the resource-id icon are both applied; each view model
        // constructor sets only one of the pair and leaves the other null.
        setImageInImageView(headerControlCardBinding.hccdIconLeft, vm.iconLeftWithFormats)
        setImageSrc(vm.iconLeft, headerControlCardBinding.hccdIconLeft)
        setTintableImageTint(vm.iconLeftTint, headerControlCardBinding.hccdIconLeft)

        setTextRsc(vm.title, headerControlCardBinding.hccdTitle)
        setTextInTextView(headerControlCardBinding.hccdTitle, vm.titleWithFormats)

        // Hidden first so that it shows only when one of the two descriptions is non-null; when
        // both are null it stays hidden.
        setViewVisible(false, headerControlCardBinding.hccdSubtitle)
        setSubTitle(vm.description)
        setSubTitle(vm.descriptionWithFormats)

        setButtonTextSrc(vm.btnUpRes, headerControlCardBinding.hccdButtonUp)
        // Each binding replaces the click listener left by a previous view model.
        headerControlCardBinding.hccdButtonUp.setOnClickListener { vm.onUpClickAction() }

        setButtonTextSrc(vm.btnDownRes, headerControlCardBinding.hccdButtonDown)
        headerControlCardBinding.hccdButtonDown.setOnClickListener { vm.onDownClickAction() }

        // The icon button follows the same hide-then-show pattern as the subtitle.
        setViewVisible(false, headerControlCardBinding.hccdButtonIcon)
        setIcon(vm.iconBtnWithFormats)
        setIcon(vm.iconBtn)
        // When the action is null, no new listener is set here.
        vm.onIconClickAction?.let { action ->
            headerControlCardBinding.hccdButtonIcon.setOnClickListener { action() }
        }
    }

    /**
     * Shows the icon button and sets its drawable only for a non-null id; null leaves the button
     * as it is.
     */
    private fun setIcon(icon: Int?) {
        if (icon != null) {
            setViewVisible(true, headerControlCardBinding.hccdButtonIcon)
            setImageSrc(icon, headerControlCardBinding.hccdButtonIcon)
        }
    }

    /**
     * This is the formatter counterpart of the overload above, and it also does nothing on null.
     */
    private fun setIcon(icon: IconFormats?) {
        if (icon != null) {
            setViewVisible(true, headerControlCardBinding.hccdButtonIcon)
            setImageInImageView(headerControlCardBinding.hccdButtonIcon, icon)
        }
    }

    /**
     * Makes the subtitle visible only when a string resource is given, so it stays hidden after
     * the earlier hide when none is.
     */
    private fun setSubTitle(subTitle: Int?) {
        if (subTitle != null) {
            setViewVisible(true, headerControlCardBinding.hccdSubtitle)
            setTextRsc(subTitle, headerControlCardBinding.hccdSubtitle)
        }
    }

    /**
     * This is the formatted-text counterpart; it runs after the resource-id call, so its text is
     * applied last.
     */
    private fun setSubTitle(subTitle: LabelStringFormats?) {
        if (subTitle != null) {
            setViewVisible(true, headerControlCardBinding.hccdSubtitle)
            setTextInTextView(headerControlCardBinding.hccdSubtitle, subTitle)
        }
    }
}
