/*
 * Pairs a string resource id for the link label with the action run on each click of the link.
 */
package com.lorvivik.protect.components.cell.simplelinkbuttoncell

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class SimpleLinkButtonCellViewModel(
   @StringRes val text: Int,
   val onClick: () -> Unit
) : AbstractCellViewModel(ComponentType.SIMPLE_LINK_BUTTON_CELL)
