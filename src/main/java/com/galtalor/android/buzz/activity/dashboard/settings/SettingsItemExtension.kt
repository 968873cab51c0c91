/*
 * Maps each SettingsItem to the drawable, title string and test identifier used to show its row.
 * The three methods are independent, and only getIcon looks at the site. In each one, the else
 * branch covers NIGHT_MODE_ITEM and also SECTION_TITLE_ITEM, so a title item passed in gets the
 * night-mode values.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * Holds no state, so any instance gives the same answers.
 */
class SettingsItemExtension {

    /**
     * For NIGHT_MODE_ITEM, an HKP site gets hkp_night_mode_setting. Any other site, or a null
     * site, gets ic_app_partial.
     */
    @DrawableRes
    fun getIcon(settingsItem: SettingsItem, site: LorvivikProtectSite?): Int {
        return when (settingsItem) {
            SettingsItem.PRIVACY_ITEM -> R.drawable.ic_app_privacy
            SettingsItem.KIDS_ITEM -> R.drawable.ic_app_presence
            SettingsItem.CALENDAR_ITEM -> R.drawable.ic_app_calendar
            SettingsItem.AUTOMATION_ITEM -> R.drawable.ic_menu_security_scenario
            SettingsItem.LORVIVIK_AROUND_ITEM -> R.drawable.ic_settings_around
            SettingsItem.GEOFENCING_ITEM -> R.drawable.app_geofencing
            SettingsItem.COUNTDOWN_ITEM -> R.drawable.ic_menu_countdown
            SettingsItem.ALEXA_ITEM -> R.drawable.ic_alexa_menu
            SettingsItem.GOOGLE_ITEM -> R.drawable.ic_google_assistant
            SettingsItem.VIDEO_STORAGE_ITEM -> R.drawable.ic_menu_video_storage
            SettingsItem.HKP_SOS_ITEM -> R.drawable.hkp_icone_sos
            SettingsItem.TAHOMA_ITEM -> R.drawable.ic_settings_tahoma
            else -> if (site?.isHkp == true) R.drawable.hkp_night_mode_setting else R.drawable.ic_app_partial
        }
    }

    /**
     * The identifier wraps a string resource that is separate from the one getTitle returns. For
     * example, GEOFENCING_ITEM uses settings_smart_activation here but geo_title as its title.
     */
    fun getTestIdentifier(settingsItem: SettingsItem): LorvivikViewTestIdentifier {
        return when (settingsItem) {
            SettingsItem.PRIVACY_ITEM -> LorvivikViewTestIdentifier(R.string.settings_privacy)
            SettingsItem.KIDS_ITEM -> LorvivikViewTestIdentifier(R.string.settings_kids)
            SettingsItem.CALENDAR_ITEM -> LorvivikViewTestIdentifier(R.string.settings_calendar)
            SettingsItem.AUTOMATION_ITEM -> LorvivikViewTestIdentifier(R.string.settings_security_scenarios)
            SettingsItem.LORVIVIK_AROUND_ITEM -> LorvivikViewTestIdentifier(R.string.settings_galtalor_around)
            SettingsItem.GEOFENCING_ITEM -> LorvivikViewTestIdentifier(R.string.settings_smart_activation)
            SettingsItem.COUNTDOWN_ITEM -> LorvivikViewTestIdentifier(R.string.settings_arming_delay)
            SettingsItem.ALEXA_ITEM -> LorvivikViewTestIdentifier(R.string.settings_alexa)
            SettingsItem.GOOGLE_ITEM -> LorvivikViewTestIdentifier(R.string.settings_google)
            SettingsItem.VIDEO_STORAGE_ITEM -> LorvivikViewTestIdentifier(R.string.settings_video_storage)
            SettingsItem.HKP_SOS_ITEM -> LorvivikViewTestIdentifier(R.string.settings_hkpSOS)
            SettingsItem.TAHOMA_ITEM -> LorvivikViewTestIdentifier(R.string.settings_tahoma)
            else -> LorvivikViewTestIdentifier(R.string.settings_night_mode)
        }
    }

    /**
     * Returns the string resource for the row's label. LORVIVIK_AROUND_ITEM is labelled with
     * mfa_label, in line with the view model showing that row only when the site has MFA
     * available.
     */
    @StringRes
    fun getTitle(settingsItem: SettingsItem): Int {
        return when (settingsItem) {
            SettingsItem.PRIVACY_ITEM -> R.string.appNamePrivacy
            SettingsItem.KIDS_ITEM -> R.string.appNameKids
            SettingsItem.CALENDAR_ITEM -> R.string.MA_001_appNameCalendar
            SettingsItem.AUTOMATION_ITEM -> R.string.appNameAutomation
            SettingsItem.LORVIVIK_AROUND_ITEM -> R.string.mfa_label
            SettingsItem.GEOFENCING_ITEM -> R.string.geo_title
            SettingsItem.COUNTDOWN_ITEM -> R.string.countdown_title
            SettingsItem.ALEXA_ITEM -> R.string.settings_amazonAlexa
            SettingsItem.GOOGLE_ITEM -> R.string.google_assistant_title
            SettingsItem.VIDEO_STORAGE_ITEM -> R.string.videostorage_title
            SettingsItem.HKP_SOS_ITEM -> R.string.hkp_sos_management
            SettingsItem.TAHOMA_ITEM -> R.string.smarthome_tahoma_label
            else -> R.string.nightmode_title
        }
    }
}
