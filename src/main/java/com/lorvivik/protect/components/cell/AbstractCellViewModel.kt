/*
 * Abstract cell view model that keeps its component type public and hands the same value to
 * AbstractComponentViewModel.
 */
package com.lorvivik.protect.components.cell

import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.helper.ComponentType

abstract class AbstractCellViewModel(
    val cellType: ComponentType
) : AbstractComponentViewModel(cellType)
