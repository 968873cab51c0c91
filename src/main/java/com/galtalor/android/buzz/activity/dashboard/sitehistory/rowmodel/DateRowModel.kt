/*
 * Wraps a date header item from the site events adapter as a section-title text cell.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class DateRowModel(
        dateItem: SiteEventsAdapter.EventItem) : HistoryRowModel(dateItem, TAG) {
    /**
     * The date text is read once, when the row model is built.
     */
    val eventDateCell = SimpleTextCellViewModel(LabelStringFormats.StringSimple(siteEventItem.eventDate), SimpleTextCell.Style.TITLE_SECTION)

    companion object {
        const val TAG = "DateRowModel"
    }

}
