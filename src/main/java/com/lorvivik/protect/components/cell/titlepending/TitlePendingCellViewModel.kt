/*
 * Holds the content and state of a TitlePendingCell and exposes changes as BehaviorSubjects. These
 * replay their latest value to each new subscriber, so a view bound after construction still
 * receives the seeded values. Each of the three constructors stores its arguments in the
 * properties that TitlePendingCell.setViewModel reads directly, and it seeds only the subjects
 * that constructor covers. The type of the third argument selects the subtitle form: a string
 * resource id or a FormatStringFormats.
 */
package com.lorvivik.protect.components.cell.titlepending

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats

import io.reactivex.rxjava3.subjects.BehaviorSubject

class TitlePendingCellViewModel : AbstractCellViewModel {
    /**
     * Returns the title StringRes
     * @return title StringRes
     */
    @StringRes
    var title: Int = 0
        private set

    /**
     * Returns the subtitle StringRes
     * @return subtitle StringRes
     */
    @StringRes
    var subTitle: Int? = null
        private set

    /**
     * Returns the state of the TitlePendingCell
     * @return state of the TitlePendingCell
     */
    var state: TitlePendingCell.State
        private set

    /**
     * Returns the resId of the icon
     * @return icon resId
     */
    @DrawableRes
    val icon: Int

    /**
     * Returns the color of the icon
     * @return icon color
     */
    @ColorRes val iconTint: Int = R.color.primary

    /**
     * Seeded with the constructor's state. The subject is public, so any holder can push a new
     * State and the bound cell updates on the main thread, but pushing does not change the state
     * property.
     */
    val stateChanged = BehaviorSubject.create<TitlePendingCell.State>()

    val iconChanged = BehaviorSubject.create<Int>()

    val iconTintEvent = BehaviorSubject.create<Int>()

    val subTitleFormatChanged = BehaviorSubject.create<FormatStringFormats>()

    val subtitleVisibleChanged = BehaviorSubject.create<Boolean>()

    var subTitleFormat: FormatStringFormats? = null
        private set
    /**
     * Defaults to false, so a model built with the first constructor hides the subtitle.
     */
    var subtitleVisible: Boolean = false
        private set

    constructor(
        @StringRes title: Int,
        state: TitlePendingCell.State,
        @DrawableRes icon: Int = 0,
        @ColorRes iconTint: Int = R.color.primary,
    ) : super(ComponentType.TITLE_PENDING_TYPE) {
        this.title = title
        this.state = state
        this.icon = icon
        iconTintEvent.onNext(iconTint)

        stateChanged.onNext(state)
        // An icon of 0 means none was given, so nothing is emitted and subscribers of iconChanged
        // receive no replayed value.
        if (icon != 0)
            iconChanged.onNext(icon)
    }

    constructor(
        @StringRes title: Int,
        state: TitlePendingCell.State,
        @StringRes subTitle: Int? = null,
        @DrawableRes icon: Int = 0,
        @ColorRes iconTint: Int = R.color.primary,
        subtitleVisible: Boolean = false,
    ) : super(ComponentType.TITLE_PENDING_TYPE) {
        this.title = title
        this.state = state
        this.subTitle = subTitle
        this.subtitleVisible = subtitleVisible
        this.icon = icon
        iconTintEvent.onNext(iconTint)

        stateChanged.onNext(state)
        if (icon != 0)
            iconChanged.onNext(icon)

        // Emitted even when false, so a subscriber always receives an explicit visibility value.
        subtitleVisibleChanged.onNext(subtitleVisible)
    }

    constructor(
        @StringRes title: Int,
        state: TitlePendingCell.State,
        subTitleFormat: FormatStringFormats? = null,
        @DrawableRes icon: Int = 0,
        @ColorRes iconTint: Int = R.color.primary,
        subtitleVisible: Boolean = false,
    ) : super(ComponentType.TITLE_PENDING_TYPE) {
        this.title = title
        this.state = state
        this.subTitleFormat = subTitleFormat
        this.subtitleVisible = subtitleVisible
        this.icon = icon
        iconTintEvent.onNext(iconTint)

        stateChanged.onNext(state)
        // A null format emits nothing, since RxJava 3 subjects reject null with a
        // NullPointerException.
        if (subTitleFormat != null)
            subTitleFormatChanged.onNext(subTitleFormat)

        subtitleVisibleChanged.onNext(subtitleVisible)
    }
}
