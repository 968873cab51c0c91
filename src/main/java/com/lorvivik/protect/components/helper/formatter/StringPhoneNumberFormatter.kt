/*
 * Reads a phone number from a string resource and reformats it in national style using
 * libphonenumber. Text that cannot be parsed is raised as a FormatterException that carries the
 * raw string.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder
import android.view.View
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class StringPhoneNumberFormatter(private val phoneNumberResource: Int) {

    @Throws(FormatterException::class)
    fun getText(view: View): String {
        val string = view.context.resources.getString(phoneNumberResource)
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val phoneNumber = phoneNumberUtil
                .parse(string, null)
            return phoneNumberUtil.format(
                phoneNumber,
                PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            )
        } catch (e: NumberParseException) {
            throw FormatterException(
                SpannableStringBuilder(string),
                Exception("cannot parse number $string")
            )
        }
    }
}
