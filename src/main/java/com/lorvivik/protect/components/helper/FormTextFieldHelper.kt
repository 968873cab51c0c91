package com.lorvivik.protect.components.helper

import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCell

/**
 * Returns true when the value breaks any listed rule, so true means invalid.
 */
fun FormTextFieldCell.checkValidityForType(validityTypes: List<FormTextfieldValidityType>): Boolean {
    var invalid = false
    // cell content must not be empty if type is MANDATORY
    if (validityTypes.contains(FormTextfieldValidityType.MANDATORY)) {
        invalid = invalid || getValue().isEmpty()
    }
    // cell content must be digits if type is DIGITS_ONLY
    if (validityTypes.contains(FormTextfieldValidityType.DIGITS_ONLY)) {
        // fold over an empty value gives true, so an empty value passes this check.
        // Character.isDigit also accepts non-ASCII digits.
        invalid = invalid || !getValue().fold(initial = true) { result, e -> result && Character.isDigit(e) }
    }
    return invalid
}
