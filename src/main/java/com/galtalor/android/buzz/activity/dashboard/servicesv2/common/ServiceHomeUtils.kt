/*
 * Helpers for the services screens: one turns a phone string into national display format and
 * falls back to the raw input when parsing fails, and the other picks a bundle type from a
 * service, then from a site, then from a default.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.common

import android.util.Log
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

object ServiceHomeUtils {

    fun formatPhone(phone: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // With an empty region, libphonenumber only parses numbers written in international
            // form with a leading plus; any other input throws, and the original string is
            // returned unchanged.
            val phoneNumber = phoneUtil.parse(phone, "")
            phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: NumberParseException) {
            Log.e("Buzz/ServiceHome", "NumberParseException was thrown: $e")
            phone
        }
    }

    fun getBundleTypeForIloService(service: GaltalorServiceV2Ilo?, site: LorvivikProtectSite?): BundleType {
        // The service's own bundle type wins. The site's value is a string converted by valueOf,
        // which throws if it names no enum constant. home is used only when both values are null.
        return service?.bundleType ?: site?.bundleType?.let {
            BundleType.valueOf(it)
        } ?: BundleType.home
    }
}
