/*
 * Passes when the text has at least length characters; null counts as zero.
 */
package com.galtalor.android.buzz.common.validator

import android.widget.TextView

class PasswordLengthValidation(field: TextView, errorMessage: String, private val length: Int) :
    Validation(field, errorMessage) {
    override var valid: Boolean = isValid(field.text.toString())

    override fun isValid(text: String?): Boolean {
        val count = text?.length ?: 0
        // With length 8, "abc" gives 3 < 8 and fails. A null text fails unless length is zero or
        // less.
        return count >= length
    }
}
