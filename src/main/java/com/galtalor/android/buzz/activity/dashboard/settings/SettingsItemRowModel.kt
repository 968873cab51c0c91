/*
 * Builds the row model for one settings entry: the icon and title come from SettingsItemExtension
 * lookups keyed by the item, and by the current site for the icon. A click on the cell is
 * forwarded to the settings fragment view model with that same item. The container test identifier
 * is filled in once, during construction.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class SettingsItemRowModel(private val settingsFragmentViewModel: SettingsFragmentViewModel, currentSite: LorvivikProtectSite? , settingsItem: SettingsItem) : SettingsRowModel(settingsItem) {
    companion object {
        const val TAG = "SettingsItemRowModel"
    }

    var containerTestIdentifier = ObservableField<LorvivikViewTestIdentifier>()
    /**
     * A null currentSite is passed through to getIcon unchanged.
     */
    val cellViewModel =  IconTitleCellViewModel(
        SettingsItemExtension().getIcon(settingsItem, currentSite),
        SettingsItemExtension().getTitle(settingsItem),
        iconLeftTint = R.color.text_slate_grey_pressed_primary,
        onClickAction = { settingsFragmentViewModel.onSelectSettingsItem(settingsItem)}
    )

    init {
        containerTestIdentifier.set(SettingsItemExtension().getTestIdentifier(settingsItem))
    }
}
