/*
 * Cell view model for INFORMATION_TEXT_TYPE holding a string resource id in an ObservableInt, so a
 * bound layout updates when the id changes.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class InformationTextViewModel(@StringRes information: Int): AbstractCellViewModel(ComponentType.INFORMATION_TEXT_TYPE) {
    var information = ObservableInt(information)
}
