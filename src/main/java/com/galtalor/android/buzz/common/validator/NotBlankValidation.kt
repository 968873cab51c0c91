/*
 * Fails for text that is null, empty or only whitespace.
 */
package com.galtalor.android.buzz.common.validator

import android.widget.TextView
import com.galtalor.android.buzz.R

class NotBlankValidation : Validation {

    constructor(field: TextView, errorMessage: String) : super(field, errorMessage) {
        valid = isValid(field.text.toString())
    }

    /**
     * Without a message, uses the mandatory-field string from resources.
     */
    constructor(field: TextView)
            : this(field, field.context.getString(R.string.err_this_field_mandatory))

    override var valid: Boolean

    override fun isValid(text: String?): Boolean {
        if (text == null) {
            return false
        }
        return !text.isBlank()
    }
}
