/*
 * Gathers validations and reports to its listener whether all of their stored flags are currently
 * true; it can also mark the failed fields with their messages.
 */
package com.galtalor.android.buzz.common.validator

import android.view.View
import android.widget.TextView

class Validator(private val validationListener: ValidationListener) {
    private val validationList = mutableListOf<Validation>()

    fun add(validation: Validation): Boolean {
        return validationList.add(validation)
    }

    fun validate() {
        // Reads each validation's stored valid flag without re-running isValid. Failures keep the
        // order in which they were added, and an empty list counts as success.
        val failed = validationList.filter { !it.valid }
        val validationErrors = failed.map { ValidationError(it) }
        if (validationErrors.isEmpty()) {
            validationListener.onValidationSucceeded()
        } else {
            validationListener.onValidationFailed(validationErrors)
        }
    }

    companion object {
        /**
         * Fields that are not found or are not TextViews are skipped. Each shown error takes focus
         * in turn, so the last failing field ends up focused.
         */
        fun displayErrors(rootView: View, errors: List<ValidationError>) {
            errors.forEach { error ->
                (rootView.findViewById(error.fieldId) as? TextView)?.apply {
                    this.error = error.errorMessage
                    requestFocus()
                }
            }
        }
    }
}
