/*
 * Base for one field check. On construction it attaches a text listener that recomputes valid on
 * every edit, and Validator later reads that stored flag together with fieldId.
 */
package com.galtalor.android.buzz.common.validator

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

abstract class Validation(field: TextView, val errorMessage: String) {
    internal abstract var valid: Boolean

    /**
     * Only the view id is kept, so Validator.displayErrors has to look the field up again under a
     * root view.
     */
    val fieldId: Int = field.id

    abstract fun isValid(text: String?): Boolean
    open fun onFieldTextChanged(text: CharSequence?) {

    }

    init {
        field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before isValid so subclasses that cache the text, such as
                // FieldConfirmationValidation, see the new value first.
                onFieldTextChanged(s)
                valid = isValid(s?.toString())
            }
        })
    }
}
