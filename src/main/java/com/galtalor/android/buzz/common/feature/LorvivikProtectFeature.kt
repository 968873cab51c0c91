/*
 * Maps each feature to its string key and decides whether that feature is on for the app or for a
 * given site. isEnabled combines three sources: the site's own feature list, the API info from
 * LorvivikProtect data, and the per-environment flags held by RemoteConfigHelper. The
 * DISABLE_REMOTE_CONFIG_FLAGS entry is itself checked against the API, and when the API has it,
 * the remote config source is turned off for every feature.
 */
package com.galtalor.android.buzz.common.feature

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

enum class LorvivikProtectFeature(val value: String) {
    KEYPAD_SUPPORT("sp_keypad_support"),
    HUMAN_DETECTION("human_detection"),
    IO_RTS_SUPPORT("io_rts_support"),
    IO_KEY_TRANSFER_SUPPORT("io_key_transfer_support"),
    IO_RTS_SCENES_SUPPORT("io_rts_scenes_support"),
    LINK_2_PLUS_SUPPORT("link_2_plus_support"),

    /**
     * Enable the calendar module for the link2+.
     */
    CALENDAR_LINK_2_PLUS("calendar_link2plus"),

    RGPD_DELETE_ACCOUNT("rgpd_delete_account"),
    RGPD_LEGAL_DOCS("legal_docs"),
    SERVICES_V2("services_v2"),
    DISABLE_REMOTE_CONFIG_FLAGS("disable_remote_config_flags"),
    SOC_UI_V2("soc_ui_v2");

    /**
     * Returns false while the API info is not loaded, so features that rely only on the API read
     * as off until then.
     */
    fun isAvailableFromApi(): Boolean {
        val apiInfo = LorvivikProtect.getData().apiInfo
        return apiInfo?.hasFeature(value) ?: false
    }

    /**
     * Returns the feature value with the brand suffix if the feature is
     * branded.
     */
    fun getBrandedValue(): String {
        return when (this) {
            RGPD_DELETE_ACCOUNT, RGPD_LEGAL_DOCS -> {
                val brand = LorvivikProtect.getBrand()
                // Unknown brands keep the _SP suffix, and brandIlo gets no suffix. For example,
                // RGPD_LEGAL_DOCS gives legal_docs for brandIlo and legal_docs_Toon for brandToon.
                var ending = "_SP"
                when (brand) {
                    "brandToon" -> ending = "_Toon"
                    "brandHKP" -> ending = "_HKP"
                    "brandIlo" -> ending = ""
                    "brandLorvivik" -> ending = "_SP"
                }
                value + ending
            }

            else -> value
        }
    }

    fun isEnabled(): Boolean {
        return isEnabled(null)
    }

    fun isEnabled(installation: LorvivikProtectSite?): Boolean {
        val useRemoteConfig = !DISABLE_REMOTE_CONFIG_FLAGS.isAvailableFromApi()

        // Without a site, the site source counts as false, which is the path the no-argument
        // isEnabled takes.
        val hasSiteFeature = installation?.hasFeature(value) ?: false
        var result = hasSiteFeature || isAvailableFromApi()

        if (useRemoteConfig) {
            val remoteConfigMatchesApi = RemoteConfigHelper.Companion.instance
                .hasFeature(this)
            // A remote config value of false disables the feature; otherwise the site,
            // the api or the remote config has to enable it
            val isDisabled = remoteConfigMatchesApi != null && !remoteConfigMatchesApi
            result = !isDisabled && (hasSiteFeature || this.isAvailableFromApi() || remoteConfigMatchesApi != null && remoteConfigMatchesApi)
        }
        return result
    }
}
