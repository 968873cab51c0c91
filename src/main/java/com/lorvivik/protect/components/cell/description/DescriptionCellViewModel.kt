/*
 * Carries the data for a description cell: a fixed title resource and its visibility, plus a
 * description given either as FormatStringFormats or as a string resource id. Each constructor
 * fills one cache field and pushes the same value into the matching BehaviorSubject, so a cell
 * that subscribes later still receives it.
 */
package com.lorvivik.protect.components.cell.description

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DescriptionCellViewModel : AbstractCellViewModel {
    /**
     * The first constructor emits only here, and the second only on descriptionRes. The other
     * subject stays empty unless something calls onNext.
     */
    val description: BehaviorSubject<FormatStringFormats> = BehaviorSubject.create()
    val descriptionRes: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * The cell writes each emitted value back into these caches.
     */
    var descriptionResource: Int? = null
    var descriptionSrc: FormatStringFormats? = null
    @StringRes
    private val titleResource: Int
    private val titleVisible: Boolean
    val titleSrc get() = titleResource
    val isTitleVisible get() = titleVisible

    /**
     * Instanciate cell view model
     */
    constructor(
        descriptionSrc: FormatStringFormats,
        @StringRes titleResource: Int = 0,
        titleVisible: Boolean = true
    ) : super(ComponentType.DESCRIPTION_TYPE) {
        this.descriptionSrc = descriptionSrc
        this.titleResource = titleResource
        this.titleVisible = titleVisible
        description.onNext(descriptionSrc)
    }

    constructor(
        @StringRes descriptionResource: Int,
        @StringRes titleResource: Int = 0,
        titleVisible: Boolean = true
    ) : super(ComponentType.DESCRIPTION_TYPE) {
        this.descriptionResource = descriptionResource
        this.titleResource = titleResource
        this.titleVisible = titleVisible
        descriptionRes.onNext(descriptionResource)
    }
}
