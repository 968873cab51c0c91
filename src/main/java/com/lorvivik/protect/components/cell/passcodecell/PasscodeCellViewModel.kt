/*
 * Carries the passcode type, its length limit and the key streams that a passcode cell subscribes
 * to, each stream replaying its latest value.
 */
package com.lorvivik.protect.components.cell.passcodecell

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * View model used by the Passcode Cell view.
 */
class PasscodeCellViewModel : AbstractCellViewModel {
    constructor() : super(ComponentType.PASSCODE_CELL_TYPE)
    /**
     * The body runs after the property initializers below, so the type and length set here are not
     * overwritten by their defaults; the no-argument constructor keeps PASSCODE_6_DIGIT with
     * maxLength 6.
     */
    constructor(type: Type) : super(ComponentType.PASSCODE_CELL_TYPE) {
        this.passcodeType = type
        when (type) {
            Type.PASSCODE_6_DIGIT -> {
                maxLength = 6
            }
            Type.PASSCODE_4_DIGIT -> {
                maxLength = 4
            }
        }
    }

    val addKeyEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    val removeKeyEvent: BehaviorSubject<Any> = BehaviorSubject.create()
    val newPasscodeEvent: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Set from the type by the typed constructor but changeable on its own; PasscodeCell decides
     * its slot count from passcodeType, not from this value.
     */
    var maxLength: Int = 6
    var passcodeType = Type.PASSCODE_6_DIGIT
        private set

    enum class Type {
        PASSCODE_4_DIGIT,
        PASSCODE_6_DIGIT
    }
}
