/*
 * Validation rules for form text fields; NONE adds no check in checkValidityForType.
 */
package com.lorvivik.protect.components.helper

enum class FormTextfieldValidityType(val type: Int) {
    NONE(0),
    MANDATORY(1),
    DIGITS_ONLY(2)
}
