/*
 * Holds a title loading cell's configuration and pushes runtime updates through three
 * BehaviorSubjects. Each constructor fills either the resource-id text or the formatted text and
 * leaves the other pair null; the cell reads both and shows whichever is set. The update methods
 * emit into the subjects, which the cell observes through the read-only getters. Since
 * BehaviorSubject keeps its latest item, a cell that subscribes later still receives the most
 * recent progress, subtitle and loading state.
 */
package com.lorvivik.protect.components.cell.titleloading

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

import io.reactivex.rxjava3.subjects.BehaviorSubject

class TitleLoadingCellViewModel : AbstractCellViewModel {
    /**
     * A progress percentage paired with an optional subtitle string resource.
     */
    private val progressSubject: BehaviorSubject<Pair<Int, Int?>> = BehaviorSubject.create()
    /**
     * A loading flag paired with an optional subtitle resource.
     */
    private val loadingSubject: BehaviorSubject<Pair<Boolean, Int?>> = BehaviorSubject.create()
    private val subtitleSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Only updateIndefiniteLoading changes this.
     */
    var isLoading: Boolean = false

    @DrawableRes
    var backgroundColor: Int = 0
    @StringRes
    private var titleRes: Int? = null
    @StringRes
    private var subtitleRes: Int? = null
    /**
     * The default of -1 is replaced by either constructor.
     */
    @DrawableRes
    var loadedIcon: Int = -1
        private set
    @ColorRes
    var loadingTint: Int? = null
        private set
    private var titleWithFormats: FormatStringFormats? = null
    private var subtitleWithFormats: SimpleStringFormats? = null

    /**
     * This is the resource-id variant; the format fields stay null.
     */
    constructor(@StringRes title: Int,
                @DrawableRes loadedIcon: Int,
                @StringRes description: Int? = null,
                @ColorRes loadingTint: Int? = R.color.primary,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark
    ) : super(ComponentType.TITLE_LOADING_CELL) {
        this.backgroundColor = backgroundColor
        titleRes = title
        this.loadedIcon = loadedIcon
        subtitleRes = description
        this.loadingTint = loadingTint
    }

    /**
     * This is the formatted variant; titleRes and subtitleRes stay null.
     */
    constructor(title: FormatStringFormats,
                @DrawableRes loadedIcon: Int,
                description: SimpleStringFormats? = null,
                loadingTint: Int? = R.color.primary,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark
    ) : super(ComponentType.TITLE_LOADING_CELL) {
        this.backgroundColor = backgroundColor
        this.loadedIcon = loadedIcon
        titleWithFormats = title
        subtitleWithFormats = description
        this.loadingTint = loadingTint
    }

    val title: Int?
        get() = titleRes

    val subtitle: Int?
        get() = subtitleRes

    fun getTitleWithFormats(): FormatStringFormats? {
        return titleWithFormats
    }

    fun getSubtitleWithFormats(): SimpleStringFormats? {
        return subtitleWithFormats
    }

    val updateProgress: BehaviorSubject<Pair<Int, Int?>>
        get() = progressSubject

    val updateIndefiniteLoading: BehaviorSubject<Pair<Boolean, Int?>>
        get() = loadingSubject

    val updateSubtitle: BehaviorSubject<Int>
        get() = subtitleSubject

    fun updateIndefiniteLoading(loading: Boolean, subtitle: Int? = null) {
        // This is set before emitting, so subscribers that read isLoading see the new state.
        isLoading = loading
        loadingSubject.onNext(loading to subtitle)
    }

    fun updateProgress(progress: Int, @StringRes subtitle: Int? = null) {
        // The cell turns the percentage into a sweep, so 50 becomes 180 degrees.
        progressSubject.onNext(progress to subtitle)
    }

    fun updateSubtitle(@StringRes subtitle: Int) {
        // Emits only a new subtitle id and leaves progress and loading state untouched.
        subtitleSubject.onNext(subtitle)
    }
}
