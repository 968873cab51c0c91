/*
 * Pairs a title-switch view model with a description string id; an id of 0 makes
 * TitleSwitchDescriptionCell hide the description.
 */
package com.lorvivik.protect.components.cell.titleswitch

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class TitleSwitchDescriptionCellViewModel(
    val titleWeldeVia: TitleWeldeViaViewModel,
    @StringRes val description: Int
) : AbstractCellViewModel(ComponentType.TITLE_SWITCH_DESCRIPTION_CELL)
