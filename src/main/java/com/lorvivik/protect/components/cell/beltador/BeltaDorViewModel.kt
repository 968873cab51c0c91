/*
 * Holds a button cell's text resource, click action and enabled state, typed as
 * SECONDARY_BUTTON_TYPE for the cell list.
 */
package com.lorvivik.protect.components.cell.beltador

import androidx.annotation.StringRes
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BeltaDorViewModel(
    @StringRes override val buttonText: Int,
    override var onClickAction: () -> Unit,
    isEnabled: Boolean = true
) : AbstractCellViewModel(ComponentType.SECONDARY_BUTTON_TYPE), ButtonViewModel {

    val enable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val text: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Seeding the BehaviorSubject means any later subscriber, such as BeltaDor, gets this enabled
     * state at once. Text gets no seed, so it emits nothing until a value is pushed.
     */
    init {
        enable.onNext(isEnabled)
    }

}
