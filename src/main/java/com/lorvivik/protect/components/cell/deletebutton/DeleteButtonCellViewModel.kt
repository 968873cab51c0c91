/*
 * Holds a delete button's string resource and click action, tagged DELETE_BUTTON_TYPE, plus an
 * enable stream.
 */
package com.lorvivik.protect.components.cell.deletebutton

import androidx.annotation.StringRes
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DeleteButtonCellViewModel(
    @StringRes override val buttonText: Int,
    override var onClickAction: () -> Unit
) : AbstractCellViewModel(ComponentType.DELETE_BUTTON_TYPE), ButtonViewModel {
    /**
     * Starts empty, so a bound cell leaves the button's enabled state alone until something calls
     * onNext.
     */
    val enableEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
}
