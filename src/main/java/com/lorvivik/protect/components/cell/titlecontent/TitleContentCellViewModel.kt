/*
 * Holds a title/content cell's text either as string resources or as FormatStringFormats,
 * depending on the constructor used, plus four BehaviorSubjects for later updates. Callers push
 * new values through the subjects returned by the getters. A bound cell copies each emitted value
 * into the matching field and redraws, so after binding the fields track the last emitted value.
 */
package com.lorvivik.protect.components.cell.titlecontent

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TitleContentCellViewModel : AbstractCellViewModel {

    /**
     * A BehaviorSubject replays its latest item to a new subscriber, so a value pushed before the
     * cell binds is still shown.
     */
    private val titleResSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val titleFormatsSubject: BehaviorSubject<FormatStringFormats> = BehaviorSubject.create()
    private val contentResSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val contentFormatsSubject: BehaviorSubject<FormatStringFormats> = BehaviorSubject.create()


    @StringRes
    var title: Int? = null
    @StringRes
    var content: Int? = null
    var titleWithFormats: FormatStringFormats? = null
    var contentWithFormats: FormatStringFormats? = null


    constructor(@StringRes title: Int, @StringRes content: Int? = null) : super(ComponentType.TITLE_CONTENT) {
        this.title = title
        this.content = content
    }

    /**
     * This constructor leaves title and content null, so the cell's resource path receives null
     * for both.
     */
    constructor(title: FormatStringFormats, content: FormatStringFormats? = null) : super(ComponentType.TITLE_CONTENT) {
        this.titleWithFormats = title
        this.contentWithFormats = content
    }

    fun getTitleRes(): BehaviorSubject<Int> {
        return titleResSubject
    }

    fun getTitleFormats(): BehaviorSubject<FormatStringFormats> {
        return titleFormatsSubject
    }

    fun getContentRes(): BehaviorSubject<Int> {
        return this.contentResSubject
    }

    fun getContentFormats(): BehaviorSubject<FormatStringFormats> {
        return contentFormatsSubject
    }
}
