/*
 * Accepts a null or empty phone field, and otherwise any text that the phone number library can
 * parse, using the device locale's country as the default region.
 */
package com.galtalor.android.buzz.common.validator

import android.widget.TextView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneValidation(field: TextView) : Validation(field, "Invalid phone") {

    override var valid: Boolean = isValid(field.text.toString())

    /**
     *
     * Empty phone number is considered valid
     */
    override fun isValid(text: String?): Boolean {

        if (text == null) {
            return true
        }

        if (text.isNullOrEmpty()) {
            return true
        }

        try {
            // Only parsing is checked, not whether the number is valid. The result is discarded,
            // so any text that parses without a NumberParseException passes.
            PhoneNumberUtil.getInstance().parse(text.toString(), Locale.getDefault().country)
        } catch (e: NumberParseException) {
            return false
        }
        return true
    }
}
