/*
 * Cell view model for HEADER_IMAGE_TYPE whose icon is an ObservableInt, so a bound layout follows
 * later icon changes.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import androidx.databinding.ObservableInt
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

class HeaderImageViewModel(imageSrc: Int): AbstractCellViewModel(ComponentType.HEADER_IMAGE_TYPE) {
    var icon = ObservableInt(imageSrc)
}
