/*
 * Section header row whose text cell uses the title-section style.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.annotation.StringRes

import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class SettingsTitleRowModel(settingsItem: SettingsItem, @StringRes titleRsc: Int) : SettingsRowModel(settingsItem) {
    val title = SimpleTextCellViewModel(
        LabelStringFormats.StringSimple(""),
        SimpleTextCell.Style.TITLE_SECTION
    )

    init {
        // Replaces the empty placeholder string given at construction with the resource title,
        // pushed through the cell's text stream.
        title.text.onNext(LabelStringFormats.StringRes(titleRsc))
    }
}
