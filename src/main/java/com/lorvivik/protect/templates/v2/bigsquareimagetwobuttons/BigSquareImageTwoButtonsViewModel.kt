/*
 * Holds the data for the big square image template: the toolbar, an optional image, the title and
 * content, and the two-button row, plus a stream for images that arrive later.
 */
package com.lorvivik.protect.templates.v2.bigsquareimagetwobuttons

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BigSquareImageTwoButtonsViewModel(
    val toolbar: ToolbarViewModel,
    // the image is nullable to represent the loading state if null
    val bigSquareImage: IconFormats? = null,
    val titleContentCell: TitleContentCellViewModel,
    val twoButtons: TwoButtonsRowCellViewModel
) {
    /**
     * Keeps the latest icon and replays it to each new subscriber, such as the one
     * BigSquareImageTwoButtons adds in setViewModel.
     */
    val bigSquareImageEvent: BehaviorSubject<IconFormats> = BehaviorSubject.create()
}
