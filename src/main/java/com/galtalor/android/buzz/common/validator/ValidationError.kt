package com.galtalor.android.buzz.common.validator

/**
 * A failed validation: the field it checks and the message to show on it.
 */
class ValidationError(validation: Validation) {
    val fieldId: Int = validation.fieldId
    val errorMessage: String = validation.errorMessage
}
