/*
 * Pairs the inner title/content cell's view model with the string resource for the bold line,
 * which the cell hides when information is 0.
 */
package com.lorvivik.protect.components.cell.titlecontent

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class TitleContentBoldInformationCellViewModel(
    val titleContentCell: TitleContentCellViewModel,
    @StringRes val information: Int
) : AbstractCellViewModel(ComponentType.TITLE_CONTENT_BOLD_INFORMATION_CELL)
