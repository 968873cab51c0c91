/*
 * Holds what one keypad key shows, what it does on click and whether it is enabled, with the
 * enabled state kept as a stream that replays its latest value.
 */
package com.lorvivik.protect.components.cell.keypadbutton

import androidx.annotation.StringRes

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * View model used to manage a Keypad Button
 */
class KeypadButtonViewModel(
    @StringRes val buttonText: Int? = null,
    val buttonDrawable: Int? = null,
    var onClickAction: () -> Unit,
    isEnabled: Boolean = true
) : AbstractCellViewModel(ComponentType.KEYPAD_BUTTON_TYPE) {

    val enable: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Chosen from buttonText alone: null gives IMAGE_BUTTON and anything else gives TEXT_BUTTON,
     * so a model given both text and a drawable becomes a text button.
     */
    var type: Type = if (buttonText == null) Type.IMAGE_BUTTON else Type.TEXT_BUTTON

    enum class Type {
        IMAGE_BUTTON,
        TEXT_BUTTON
    }

    /**
     * Property initializers and init blocks run in declaration order, so enable already exists
     * here and holds this starting value for its first subscriber.
     */
    init {
        enable.onNext(isEnabled)
    }
}
