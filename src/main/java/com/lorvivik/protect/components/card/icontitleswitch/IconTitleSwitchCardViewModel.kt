/*
 * Holds the data for IconTitleSwitchCard in two forms: plain fields that the card reads once in
 * setViewModel, and BehaviorSubject streams that carry later changes. Each constructor fills the
 * fields and seeds the streams that match its title kind, so the card receives the starting values
 * when it subscribes. Callers then update a bound card by calling onNext on these subjects;
 * reassigning the fields does not reach it.
 */
package com.lorvivik.protect.components.card.icontitleswitch

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.rxjava3.subjects.BehaviorSubject

class IconTitleSwitchCardViewModel : AbstractCardViewModel {
    var isTitleBold = true

    /**
     * Each subject replays its latest value to a new subscriber, so values pushed before the card
     * binds are not lost. A subject that was never seeded stays silent.
     */
    val titleEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    val titleWithFormatsEvent: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()
    val subtitleEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    val subtitleWithFormatsEvent: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()
    val checkedEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onCheckedChangeActionEvent: BehaviorSubject<((isChecked: Boolean) -> Unit)> = BehaviorSubject.create()
    val isLoadingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    @DrawableRes
    var iconLeft: Int? = null

    @ColorRes
    var iconLeftTint: Int? = null

    @StringRes
    var title: Int? = null
    var titleWithFormats: LabelStringFormats? = null

    @StringRes
    var subtitle: Int? = null
    var subtitleWithFormats: LabelStringFormats? = null

    @ColorRes
    var switchTint: Int? = null
    /**
     * Defaults to false here, but both constructors take hasSwitch with a default of true and
     * overwrite it.
     */
    var hasSwitch = false
    var onClickAction: (() -> Unit)? = null

    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftTint: Int? = null,
        titleWithFormats: LabelStringFormats,
        isTitleBold: Boolean = true,
        subtitleWithFormats: LabelStringFormats? = null,
        @ColorRes switchTint: Int? = null,
        hasSwitch: Boolean = true,
        checked: Boolean = false,
        onCheckedChangeAction: ((isChecked: Boolean) -> Unit)? = null,
        isLoading: Boolean = false,
        onClickAction: (() -> Unit)? = null,

        ) : super(ComponentType.ICON_TITLE_SWITCH_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        this.title = null
        this.titleWithFormats = titleWithFormats
        this.isTitleBold = isTitleBold
        this.subtitle = null
        this.subtitleWithFormats = subtitleWithFormats
        this.switchTint = switchTint
        this.hasSwitch = hasSwitch
        this.onClickAction = onClickAction

        // Only the formatted streams are seeded, so titleEvent and subtitleEvent never emit from
        // this constructor. subtitleWithFormatsEvent stays empty when no subtitle is given.
        titleWithFormatsEvent.onNext(titleWithFormats)
        subtitleWithFormats?.let { subtitleWithFormatsEvent.onNext(it) }
        checkedEvent.onNext(checked)
        // A null callback pushes nothing, so no listener is installed from this stream.
        onCheckedChangeAction?.let { onCheckedChangeActionEvent.onNext(it) }
        isLoadingEvent.onNext(isLoading)
    }

    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftTint: Int? = null,
        @StringRes title: Int,
        isTitleBold: Boolean = true,
        @StringRes subtitle: Int? = null,
        @ColorRes switchTint: Int? = null,
        hasSwitch: Boolean = true,
        checked: Boolean = false,
        onCheckedChangeAction: ((isChecked: Boolean) -> Unit)? = null,
        isLoading: Boolean = false,
        onClickAction: (() -> Unit)? = null,

        ) : super(ComponentType.ICON_TITLE_SWITCH_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        this.title = title
        titleWithFormats = null
        this.isTitleBold = isTitleBold
        this.subtitle = subtitle
        subtitleWithFormats = null
        this.switchTint = switchTint
        this.hasSwitch = hasSwitch
        this.onClickAction = onClickAction

        // Mirror of the other constructor: only titleEvent and subtitleEvent are seeded, and the
        // formatted streams stay empty. Example: subtitle = null emits -1, which the card's
        // setSubtitle(Int?) hides.
        titleEvent.onNext(title)
        // -1 stands for "no subtitle"
        subtitleEvent.onNext(subtitle ?: -1)
        checkedEvent.onNext(checked)
        onCheckedChangeAction?.let { onCheckedChangeActionEvent.onNext(it) }
        isLoadingEvent.onNext(isLoading)
    }
}
