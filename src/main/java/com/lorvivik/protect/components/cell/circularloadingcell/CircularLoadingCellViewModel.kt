package com.lorvivik.protect.components.cell.circularloadingcell

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

/** A list row that only shows the circular loading animation. */
class CircularLoadingCellViewModel : AbstractCellViewModel(ComponentType.CIRCULAR_LOADING_CELL)
