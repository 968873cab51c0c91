/*
 * Renders a card with a left icon, a title, an optional subtitle and a right switch that a loading
 * indicator can replace. setViewModel copies the view model's plain fields into the views once. It
 * then subscribes to the view model's BehaviorSubject streams, observed on the Android main
 * thread, so later onNext calls update the title, subtitle, checked state, switch listener and
 * loading state. Each subscription goes into disposable, and the binding assigned in initViews
 * must exist before any setter here runs.
 */
package com.lorvivik.protect.components.card.icontitleswitch

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewComponent
import com.lorvivik.protect.components.databinding.IconTitleSwitchCardBinding
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class IconTitleSwitchCard : AbstractCardViewComponent {
    lateinit var iconTitleSwitchCardBinding: IconTitleSwitchCardBinding

    companion object {
        const val INITIAL_INDEX = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    /**
     * Example: subtitle = null or -1 hides itscdSubtitle, and any other id shows it with that
     * text. Accepting -1 lets subtitleEvent, an RxJava subject that cannot carry null, signal an
     * absent subtitle.
     */
    fun setSubtitle(subtitle: Int?) {
        with(iconTitleSwitchCardBinding) {
            // -1 stands for "no subtitle"
            if (subtitle == null || subtitle == -1) {
                setViewVisible(false, itscdSubtitle)
            } else {
                setViewVisible(true, itscdSubtitle)
                setTextRsc(subtitle, itscdSubtitle)
            }
        }
    }

    /**
     * Private, so only setViewModel reaches it; null hides the subtitle and any value shows it.
     */
    private fun setSubtitle(subtitle: LabelStringFormats?) {
        with(iconTitleSwitchCardBinding) {
            if (subtitle != null) {
                setViewVisible(true, itscdSubtitle)
                setTextInTextView(itscdSubtitle, subtitle)
            } else {
                setViewVisible(false, itscdSubtitle)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.icon_title_switch_card
    }

    override fun getStyleable(): IntArray {
        return R.styleable.IconTitleSwitchCard
    }

    override fun initViews(stylesAttributes: TypedArray) {
        // The cast assumes the icon_title_switch_card layout from getLayout yields an
        // IconTitleSwitchCardBinding; a different layout would fail here with ClassCastException.
        iconTitleSwitchCardBinding = dataBinding as IconTitleSwitchCardBinding
    }

    fun setViewModel(vm: IconTitleSwitchCardViewModel) {

        with(iconTitleSwitchCardBinding) {
            setViewVisible(vm.hasSwitch, itscdSwitchRight)
            setTextRsc(vm.title, itscdTitle)
            setTextInTextView(itscdTitle, vm.titleWithFormats)
            setTextStyle(
                if (vm.isTitleBold) R.style.TextStyles_H3SlateGrey else R.style.TextStyles_LabelCell,
                itscdTitle
            )
            // Both overloads run, and the second one decides visibility. For a view model built
            // with a resource subtitle, subtitleWithFormats is null, so the subtitle is hidden
            // here until subtitleEvent's replayed value reaches the main thread and shows it
            // again.
            setSubtitle(vm.subtitle)
            setSubtitle(vm.subtitleWithFormats)
            setSwitchTint(vm.switchTint, itscdSwitchRight)
            setImageSrc(vm.iconLeft, itscdIconLeft)
            setTintableImageTint(vm.iconLeftTint, itscdIconLeft)
            // The switch ignores direct touches. Its checked state comes through checkedEvent, and
            // taps on the card go to onClickAction when one is given.
            itscdSwitchRight.isClickable = false

            vm.onClickAction?.let { setCardClickListener(it) }
        }


        disposable.add(vm.titleEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { title ->
                setTextRsc(
                    title,
                    iconTitleSwitchCardBinding.itscdTitle
                )
            })

        disposable.add(vm.titleWithFormatsEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { title ->
                setTextInTextView(
                    iconTitleSwitchCardBinding.itscdTitle,
                    title
                )
            })

        disposable.add(vm.subtitleEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setSubtitle(it) })

        disposable.add(vm.subtitleWithFormatsEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { subtitle -> setSubtitle(subtitle) })

        // Setting isChecked in code fires the listener installed from onCheckedChangeActionEvent
        // whenever the value changes, so pushing to checkedEvent also runs that callback.
        disposable.add(vm.checkedEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isChecked ->
                iconTitleSwitchCardBinding.itscdSwitchRight.isChecked = isChecked
            })

        // Each emitted callback replaces the previous listener rather than adding another.
        disposable.add(vm.onCheckedChangeActionEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onCheckedChangeAction ->
                iconTitleSwitchCardBinding.itscdSwitchRight.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChangeAction(isChecked)
                }
            })

        // While loading, the loading cell takes the switch's place.
        disposable.add(vm.isLoadingEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                setViewVisible(isLoading, iconTitleSwitchCardBinding.itscdLoading)
                // Example: with hasSwitch = true, isLoading = true shows only the loader and
                // isLoading = false shows only the switch. With hasSwitch = false, the switch
                // never appears and the loader follows isLoading.
                setViewVisible(!isLoading && vm.hasSwitch, iconTitleSwitchCardBinding.itscdSwitchRight)
            })

    }
}
