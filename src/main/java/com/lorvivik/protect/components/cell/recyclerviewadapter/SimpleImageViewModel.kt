/*
 * Cell view model for SIMPLE_IMAGE_TYPE with an observable image resource and an observable test
 * identifier for the bound layout.
 */
package com.lorvivik.protect.components.cell.recyclerviewadapter

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

class SimpleImageViewModel(
    imageSrc: Int,
    @StringRes testId: Int? = null
) : AbstractCellViewModel(ComponentType.SIMPLE_IMAGE_TYPE) {
    var icon = ObservableInt(imageSrc)
    /**
     * testId may be null, and it is wrapped as given.
     */
    var testIdentifier = ObservableField(LorvivikViewTestIdentifier(testId))
}
