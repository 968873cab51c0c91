/*
 * Model for a primary button cell, typed as PRIMARY_BUTTON_TYPE, with subjects for later text and
 * enabled updates.
 */
package com.lorvivik.protect.components.cell.primarybutton

import androidx.annotation.StringRes
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.rxjava3.subjects.BehaviorSubject

class PrimaryButtonCellViewModel(
    @StringRes override val buttonText: Int,
    override var onClickAction: () -> Unit,
    var isEnabled: Boolean = true
) : AbstractCellViewModel(ComponentType.PRIMARY_BUTTON_TYPE), ButtonViewModel {

    /**
     * Unseeded, so the cell takes its initial enabled state from isEnabled instead.
     */
    val enableEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val text: BehaviorSubject<Int> = BehaviorSubject.create()
}
