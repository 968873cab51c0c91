/*
 * Joins the default locale's language and country with an underscore: fr and FR give fr_FR, and no
 * country gives fr_.
 */
package com.lorvivik.protect.sdk.utils

import java.util.Locale

object LocaleHelper {
    fun getDefaultLocaleAPICode(): String {
        val defaultLocale = Locale.getDefault()
        return "${defaultLocale.language}_${defaultLocale.country}"
    }
}
