/*
 * Holds the content of a highlighted text cell as either string resource ids or formatted string
 * values. Each constructor fills only its own set of fields and tags the model with
 * HIGHLIGHTED_TEXT_TYPE.
 */
package com.lorvivik.protect.components.cell.highlightedText

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

class HighlightedTextCellViewModel : AbstractCellViewModel {

    @StringRes
    var highlightedTextSrc: Int? = null

    @StringRes
    var beforeTextSrc: Int = 0

    @StringRes
    var afterTextSrc: Int = 0

    var highlightedText: SimpleStringFormats? = null

    var beforeText: FormatStringFormats? = null

    var afterText: FormatStringFormats? = null

    /**
     * The formatted fields stay null here. The before and after ids default to 0 when omitted.
     */
    constructor(
        @StringRes highlightedTextSrc: Int,
        @StringRes beforeTextSrc: Int = 0,
        @StringRes afterTextSrc: Int = 0

    ) : super(ComponentType.HIGHLIGHTED_TEXT_TYPE) {
        this.highlightedTextSrc = highlightedTextSrc
        this.beforeTextSrc = beforeTextSrc
        this.afterTextSrc = afterTextSrc
    }

    /**
     * Here highlightedTextSrc stays null and the before and after ids stay 0. Only the formatted
     * values carry content.
     */
    constructor(
        highlightedText: SimpleStringFormats,
        beforeText: FormatStringFormats? = null,
        afterText: FormatStringFormats? = null
    ) : super(ComponentType.HIGHLIGHTED_TEXT_TYPE) {
        this.highlightedText = highlightedText
        this.beforeText = beforeText
        this.afterText = afterText
    }

}
