/*
 * Checks that a field's text equals a reference field's text, such as a password confirmation.
 * Edits to the reference field re-check the last known field text, so mismatches appear without
 * touching the confirmation field.
 */
package com.galtalor.android.buzz.common.validator

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class FieldConfirmationValidation(
    field: TextView,
    referenceTextView: TextView,
    errorMessage: String
) :
    Validation(field, errorMessage) {

    override var valid: Boolean = isValid(field.text.toString())

    /**
     * Kept up to date by the reference field's listener, so isValid compares against the latest
     * reference text.
     */
    private var lastReferenceText: String = referenceTextView.text.toString()
    /**
     * Updated through onFieldTextChanged, which the base listener calls before isValid, so the
     * reference listener can re-check the current field text.
     */
    private var lastFieldText: String = field.text.toString()

    init {
        referenceTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { lastReferenceText = s.toString() }
                // Re-checks the stored field text, since this edit came from the reference field,
                // not the validated one.
                valid = isValid(lastFieldText)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onFieldTextChanged(text: CharSequence?) {
        text?.let { lastFieldText = it.toString() }
    }

    override fun isValid(text: String?): Boolean {
        if (text == null) {
            return false
        }
        // The comparison is exact and case-sensitive: "abc" against "ABC" fails, and two empty
        // texts pass.
        return text == lastReferenceText
    }
}
