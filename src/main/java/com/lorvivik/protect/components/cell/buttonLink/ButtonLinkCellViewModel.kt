/*
 * Carries the string resources, the two click callbacks and the error state for ButtonLinkCell,
 * tagged with BUTTON_LINK_CELL_TYPE for the base cell model.
 */
package com.lorvivik.protect.components.cell.buttonLink

import androidx.annotation.StringRes

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

/**
 * With the defaults there is no error text and the error is hidden, so the cell shows the button
 * and the link.
 */
class ButtonLinkCellViewModel(@StringRes val btnRes: Int,
                              @StringRes val linkRes: Int,
                              var onBtnClickAction: () -> Unit,
                              var onLinkClickAction: () -> Unit,
                              @StringRes val errorRes: Int? = null,
                              val isErrorVisible: Boolean = false)
  : AbstractCellViewModel(ComponentType.BUTTON_LINK_CELL_TYPE)
