/*
 * Accepts a field that is empty or holds text matching Android's email-address pattern; only a
 * null text fails.
 */
package com.galtalor.android.buzz.common.validator

import android.util.Patterns
import android.widget.TextView

class EmailValidation(field: TextView, errorMessage: String) : Validation(field, errorMessage) {
    override var valid: Boolean = isValid(field.text.toString())

    override fun isValid(text: String?): Boolean {
        if (text == null) {
            return false
        }

        if (text.isNullOrEmpty()) {
            //An empty field is considered valid
            return true
        }

        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }
}
