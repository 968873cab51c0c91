/*
 * Plain holder for the row's data; unlike the cell view models, it carries no ComponentType.
 */
package com.lorvivik.protect.components.cell.twobuttonsrow

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel

class TwoButtonsRowCellViewModel(
    @StringRes val startButtonText: Int,
    val onStartButtonClick: () -> Unit,
    val endButtonViewModel: PrimaryButtonCellViewModel
)
