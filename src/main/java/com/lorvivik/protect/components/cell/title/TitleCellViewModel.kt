/*
 * Holds the state for one TitleCell, tagged with ComponentType.TITLE_TYPE. Values the cell must
 * react to later are BehaviorSubjects, which keep their latest value and replay it to each new
 * subscriber. The constructors push the starting values into these subjects. Everything else is a
 * plain field that the cell reads once when it binds. Text comes either from LabelStringFormats
 * values or from string resource ids, depending on which constructor is used.
 */
package com.lorvivik.protect.components.cell.title

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

import io.reactivex.rxjava3.subjects.BehaviorSubject

class TitleCellViewModel : AbstractCellViewModel {

    // Chevron variables
    val isChevronVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Icon Right variables
    val isIconRightVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Title text Src variables
    val title: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()

    // Subtitle text Src variables
    val subtitle: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()

    // title text resource variables
    val titleRes: BehaviorSubject<Int> = BehaviorSubject.create()

    // subtitle text resource variables
    val subtitleRes: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * A drawable resource, not a color; only the constructors assign it.
     */
    @DrawableRes
    var backgroundColor: Int
        private set

    // Title text Src variables
    var titleSrc: LabelStringFormats? = null

    // Subtitle text Src variables
    var subtitleSrc: LabelStringFormats? = null


    /**
     * Hold the latest string resource ids. The resource constructor sets them, and TitleCell
     * overwrites them whenever titleRes or subtitleRes emits. Both stay null with a
     * LabelStringFormats constructor.
     */
    var titleResource: Int? = null
    var subtitleResource: Int? = null

    /**
     * These are read-only and are not observed, so changing any of them takes a new model and
     * another setViewModel call.
     */
    val isSubtitleVisible: Boolean
    val iconRight: Int

    @ColorRes
    val iconRightTint: Int?

    @ColorRes
    val chevronTint: Int
    val isTitleBold: Boolean
    val isSubtitleBold: Boolean

    /**
     * When non-null, TitleCell passes it to its click listener; when null, no listener is set.
     */
    val onClickAction: (() -> Unit)?

    constructor(
        titleSrc: LabelStringFormats,
        subtitleSrc: LabelStringFormats? = null,
        isSubtitleVisible: Boolean = false,
        isChevronVisible: Boolean = true,
        @DrawableRes iconRight: Int = 0,
        @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
        @ColorRes iconRightTint: Int? = null,
        isIconRightVisible: Boolean = false,
        isTitleBold: Boolean = false,
        isSubtitleBold: Boolean = false,
        @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.TITLE_TYPE) {
        // Fields and subjects are filled from the arguments, and the subjects hold these values
        // until TitleCell subscribes and receives them.
        this.backgroundColor = backgroundColor
        this.titleSrc = titleSrc
        this.subtitleSrc = subtitleSrc
        this.isSubtitleVisible = isSubtitleVisible
        this.isChevronVisible.onNext(isChevronVisible)
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint
        this.chevronTint = chevronTint
        this.isIconRightVisible.onNext(isIconRightVisible)
        this.isTitleBold = isTitleBold
        this.isSubtitleBold = isSubtitleBold
        this.onClickAction = onClickAction
        this.title.onNext(titleSrc)
        // A null subtitle emits nothing, so the subtitle subject stays empty and its subscriber in
        // TitleCell never fires.
        subtitleSrc?.let { this.subtitle.onNext(it) }
    }

    /**
     * Matches the constructor above except that iconRightTint is a non-null Int with a default of
     * 0, not a nullable Int with a default of null.
     */
    constructor(
        titleSrc: LabelStringFormats,
        subtitleSrc: LabelStringFormats? = null,
        isSubtitleVisible: Boolean = false,
        isChevronVisible: Boolean = true,
        @DrawableRes iconRight: Int = 0,
        @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
        @ColorRes iconRightTint: Int = 0,
        isIconRightVisible: Boolean = false,
        isTitleBold: Boolean = false,
        isSubtitleBold: Boolean = false,
        @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.TITLE_TYPE) {
        this.backgroundColor = backgroundColor
        this.titleSrc = titleSrc
        this.subtitleSrc = subtitleSrc
        this.isSubtitleVisible = isSubtitleVisible
        this.isChevronVisible.onNext(isChevronVisible)
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint
        this.chevronTint = chevronTint
        this.isIconRightVisible.onNext(isIconRightVisible)
        this.isTitleBold = isTitleBold
        this.isSubtitleBold = isSubtitleBold
        this.onClickAction = onClickAction
        this.title.onNext(titleSrc)
        subtitleSrc?.let { this.subtitle.onNext(it) }
    }

    /**
     * Takes no tint argument and delegates with iconRightTint = null, passing every other argument
     * through in the same order.
     */
    constructor(
        titleSrc: LabelStringFormats,
        subtitleSrc: LabelStringFormats? = null,
        isSubtitleVisible: Boolean = false,
        isChevronVisible: Boolean = true,
        @DrawableRes iconRight: Int = 0,
        @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
        isIconRightVisible: Boolean = false,
        isTitleBold: Boolean = false,
        isSubtitleBold: Boolean = false,
        @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
        onClickAction: (() -> Unit)? = null
    ) : this(
        titleSrc,
        subtitleSrc,
        isSubtitleVisible,
        isChevronVisible,
        iconRight,
        chevronTint,
        null,
        isIconRightVisible,
        isTitleBold,
        isSubtitleBold,
        backgroundColor,
        onClickAction
    )

    /**
     * Builds the cell from string resource ids instead of LabelStringFormats. For example,
     * TitleCellViewModel(someStringId) sets titleResource and emits it on titleRes, leaves
     * titleSrc null, and leaves the title and subtitle subjects empty. It also emits true on
     * isChevronVisible and false on isIconRightVisible, and sets iconRightTint to null.
     */
    constructor(
        @StringRes titleResource: Int,
        @StringRes subtitleResource: Int? = null,
        isSubtitleVisible: Boolean = false,
        isChevronVisible: Boolean = true,
        @DrawableRes iconRight: Int = 0,
        @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
        isIconRightVisible: Boolean = false,
        isTitleBold: Boolean = false,
        isSubtitleBold: Boolean = false,
        @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.TITLE_TYPE) {
        this.backgroundColor = backgroundColor
        this.titleResource = titleResource
        // The field already starts as null, so a null argument leaves it null.
        subtitleResource?.let { this.subtitleResource = it }
        this.isSubtitleVisible = isSubtitleVisible
        this.isChevronVisible.onNext(isChevronVisible)
        this.iconRight = iconRight
        this.iconRightTint = null
        this.chevronTint = chevronTint
        this.isIconRightVisible.onNext(isIconRightVisible)
        this.isTitleBold = isTitleBold
        this.isSubtitleBold = isSubtitleBold
        this.onClickAction = onClickAction
        // Only titleRes and, when given, subtitleRes receive values here. A subscriber to title
        // therefore gets nothing unless a value is pushed later.
        titleRes.onNext(titleResource)
        subtitleResource?.let { this.subtitleRes.onNext(it) }
    }

}
