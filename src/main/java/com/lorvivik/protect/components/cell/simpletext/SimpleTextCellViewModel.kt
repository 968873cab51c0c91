/*
 * Holds the text and style for a SimpleTextCell, filled by one of three constructors taking a
 * string resource, label formats, or drawable formats. Each constructor sets state, and only the
 * label constructor also emits its formats on text.
 */
package com.lorvivik.protect.components.cell.simpletext

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.DrawableStringFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SimpleTextCellViewModel : AbstractCellViewModel {
    constructor(
        @StringRes text: Int,
        state: SimpleTextCell.Style = SimpleTextCell.Style.DESCRIPTION_CENTER
    ) : super(ComponentType.SIMPLE_TEXT_TYPE) {
        this.textSrc = text
        this.state = state
    }

    constructor(
        textWithFormats: LabelStringFormats,
        state: SimpleTextCell.Style = SimpleTextCell.Style.DESCRIPTION_CENTER
    ) : super(ComponentType.SIMPLE_TEXT_TYPE) {
        this.textWithFormats = textWithFormats
        this.state = state
        // Property initializers run before this body, so text already exists here; the cell then
        // sets these formats directly and again when the replayed value arrives.
        text.onNext(textWithFormats)
    }

    constructor(
        textWithDrawable: DrawableStringFormats
    ) : super(ComponentType.SIMPLE_TEXT_TYPE) {
        this.textWithDrawable = textWithDrawable
        this.state = SimpleTextCell.Style.INFORMATION_CENTER
    }

    @StringRes
    var textSrc: Int? = null
        private set
    var textWithFormats: LabelStringFormats? = null
    var textWithDrawable: DrawableStringFormats? = null
    var state: SimpleTextCell.Style
    val text: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()
    /**
     * Starts empty, so no style arrives through it until a caller calls onNext.
     */
    val textStyle: BehaviorSubject<SimpleTextCell.Style> = BehaviorSubject.create()
}
