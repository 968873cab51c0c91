/*
 * An immutable model for IllustratedButtonCell, tagged ILLUSTRATED_BUTTON_TYPE, holding a drawable
 * id, a string id and a required non-null click action that setViewModel reads.
 */
package com.lorvivik.protect.components.cell.illustratedbutton

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class IllustratedButtonCellViewModel(@DrawableRes val illustration: Int,
                                     @StringRes val title: Int,
                                     val onClickAction: () -> Unit) : AbstractCellViewModel(ComponentType.ILLUSTRATED_BUTTON_TYPE) {
}
