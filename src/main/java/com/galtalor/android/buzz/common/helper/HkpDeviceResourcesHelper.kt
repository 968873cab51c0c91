/*
 * Maps a device definition id string to its display name string resource, a small icon drawable
 * and a product photo drawable. Each of the three lookups is a separate exact, case-sensitive when
 * over the same 31 ids, so they share no state and can be called in any order. Unknown ids get a
 * fallback name but no icon or photo, which callers must handle as null. Adding a device type
 * means adding its id to all three lookups; missing one leaves that lookup on its fallback.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R

/**
 * Holds no instance state; every lookup lives in the companion object and is called as
 * HkpDeviceResourcesHelper.getDeviceName and so on.
 */
class HkpDeviceResourcesHelper {
    /**
     * Companion members act like static functions, so no HkpDeviceResourcesHelper instance is
     * needed to resolve resources.
     */
    companion object {
        @StringRes
        fun  getDeviceName(deviceDefinitionId: String): Int {
            // For example "home_secure_remote_4" yields R.string.home_secure_remote_4, while any
            // id not listed, including the same text in other letter case or with surrounding
            // spaces such as "HOME_SECURE_GATEWAY", falls to R.string.fob_no_assigned rather than
            // throwing, so an unknown device still gets a label.
            return when (deviceDefinitionId) {
                "home_secure_keypad_lcd" -> R.string.home_secure_keypad_lcd
                "home_secure_entry_detector_glass" -> R.string.home_secure_entry_detector_glass
                "home_secure_entry_detector_integrated" -> R.string.home_secure_entry_detector_integrated
                "home_secure_entry_detector_carpentry_alu" -> R.string.home_secure_entry_detector_carpentry_alu
                "home_secure_entry_detector_garage" -> R.string.home_secure_entry_detector_garage
                "home_secure_entry_detector_standard" -> R.string.home_secure_entry_detector_standard
                "home_secure_entry_detector_wired" -> R.string.home_secure_entry_detector_wired
                "home_secure_rfid_badge" -> R.string.home_secure_rfid_badge
                "home_secure_remote_2" -> R.string.home_secure_remote_2
                "home_secure_remote_4" -> R.string.home_secure_remote_4
                "home_secure_remote_5" -> R.string.home_secure_remote_5
                "home_secure_motion_detector_audio" -> R.string.home_secure_motion_detector_audio
                "home_secure_motion_detector_hallway" -> R.string.home_secure_motion_detector_hallway
                "home_secure_motion_detector_universal" -> R.string.home_secure_motion_detector_universal
                "home_secure_motion_detector_outdoor" -> R.string.home_secure_motion_detector_outdoor
                "home_secure_motion_detector_outdoor_bi_tech" -> R.string.home_secure_motion_detector_outdoor_bi_tech
                "home_secure_motion_detector_outdoor_anti_mask" -> R.string.home_secure_motion_detector_outdoor_anti_mask
                "home_secure_motion_detector_outdoor_facade" -> R.string.home_secure_motion_detector_outdoor_facade
                "home_secure_motion_detector_outdoor_wired" -> R.string.home_secure_motion_detector_outdoor_wired
                "home_secure_motion_detector_shutter" -> R.string.home_secure_motion_detector_shutter
                "home_secure_motion_detector_standard" -> R.string.home_secure_motion_detector_standard
                "home_secure_motion_detector_wired" -> R.string.home_secure_motion_detector_wired
                "home_secure_motion_detector_dog" -> R.string.home_secure_motion_detector_dog
                "home_secure_motion_detector_small_pet" -> R.string.home_secure_motion_detector_small_pet
                "home_secure_risk_detector_power" -> R.string.home_secure_risk_detector_power
                "home_secure_risk_detector_smoke" -> R.string.home_secure_risk_detector_smoke
                "home_secure_risk_detector_water" -> R.string.home_secure_risk_detector_water
                "home_secure_siren_outdoor" -> R.string.home_secure_siren_outdoor
                "home_secure_siren_indoor" -> R.string.home_secure_siren_indoor
                "home_secure_gateway" -> R.string.home_secure_gateway
                "home_secure_gateway_siren" -> R.string.home_secure_gateway_siren

                else -> R.string.fob_no_assigned
            }
        }

        /**
         * Returns a drawable id for the device's icon, or null when the id is unknown, so callers
         * must check for null before using it as an image resource. The string resource names
         * mirror the ids but the drawable names do not, so each icon has to be listed here rather
         * than built from the id.
         */
        @DrawableRes
        fun  getIconResId(deviceDefinitionId: String): Int? {
            // Several ids share a drawable: home_secure_motion_detector_outdoor and its _bi_tech
            // variant both map to hkp_icone_dmextbi, and home_secure_siren_indoor and
            // home_secure_gateway_siren both map to hkp_icone_sirint, so the icon alone cannot
            // tell these devices apart.
            return  when (deviceDefinitionId) {
                "home_secure_keypad_lcd" -> R.drawable.hkp_icone_keypad_family
                "home_secure_entry_detector_glass" -> R.drawable.hkp_icone_dobv
                "home_secure_entry_detector_integrated" -> R.drawable.hkp_icone_doi
                "home_secure_entry_detector_carpentry_alu" -> R.drawable.hkp_icone_doma
                "home_secure_entry_detector_garage" -> R.drawable.hkp_icone_dopg
                "home_secure_entry_detector_standard" -> R.drawable.hkp_icone_do
                "home_secure_entry_detector_wired" -> R.drawable.hkp_icone_do_filaire
                "home_secure_rfid_badge" -> R.drawable.hkp_icone_badge
                "home_secure_remote_2" -> R.drawable.hkp_icone_tel2t
                "home_secure_remote_4" -> R.drawable.hkp_icone_telmulti
                "home_secure_remote_5" -> R.drawable.hkp_icone_tel5t
                "home_secure_motion_detector_audio" -> R.drawable.hkp_icone_doaudio
                "home_secure_motion_detector_hallway" -> R.drawable.hkp_icone_dm_c_pa
                "home_secure_motion_detector_universal" -> R.drawable.hkp_icone_duniversel
                "home_secure_motion_detector_outdoor" -> R.drawable.hkp_icone_dmextbi
                "home_secure_motion_detector_outdoor_bi_tech" -> R.drawable.hkp_icone_dmextbi
                "home_secure_motion_detector_outdoor_anti_mask" -> R.drawable.hkp_icone_dmextam
                "home_secure_motion_detector_outdoor_facade" -> R.drawable.hkp_icone_dmextfac
                "home_secure_motion_detector_outdoor_wired" -> R.drawable.hkp_icone_dm_ext_filaire
                "home_secure_motion_detector_shutter" -> R.drawable.hkp_icone_dovr
                "home_secure_motion_detector_standard" -> R.drawable.hkp_icone_dm
                "home_secure_motion_detector_wired" -> R.drawable.hkp_icone_dm_filaire
                "home_secure_motion_detector_dog" -> R.drawable.hkp_icone_dmga
                "home_secure_motion_detector_small_pet" -> R.drawable.hkp_icone_dm_c_pa
                "home_secure_risk_detector_power" -> R.drawable.hkp_icone_detecteur_secteur
                "home_secure_risk_detector_smoke" -> R.drawable.hkp_icone_detecteur_fumee
                "home_secure_risk_detector_water" -> R.drawable.hkp_icone_detecteur_eau
                "home_secure_siren_outdoor" -> R.drawable.hkp_icone_sirext
                "home_secure_siren_indoor" -> R.drawable.hkp_icone_sirint
                "home_secure_gateway" -> R.drawable.hkp_icone_central
                "home_secure_gateway_siren" -> R.drawable.hkp_icone_sirint

                else ->  null
            }
        }

        /**
         * Returns the drawable id of the device photo, with the same null-for-unknown rule as
         * getIconResId, so a caller can check and show the two together.
         */
        @DrawableRes
        fun  getPhotoResId(deviceDefinitionId: String): Int? {
            // Photos are shared the same way as icons for the outdoor and bi_tech motion detectors
            // (hkp_photo_dmextbi) and for the indoor siren and gateway siren (hkp_photo_sirint);
            // for example "home_secure_gateway_siren" resolves to hkp_photo_sirint here and to
            // hkp_icone_sirint in getIconResId, and an unlisted id returns null.
            return  when (deviceDefinitionId) {
                "home_secure_keypad_lcd" -> R.drawable.hkp_photo_keypad_family
                "home_secure_entry_detector_glass" -> R.drawable.hkp_photo_dobv
                "home_secure_entry_detector_integrated" -> R.drawable.hkp_photo_doi
                "home_secure_entry_detector_carpentry_alu" -> R.drawable.hkp_photo_doma
                "home_secure_entry_detector_garage" -> R.drawable.hkp_photo_dopg
                "home_secure_entry_detector_standard" -> R.drawable.hkp_photo_do
                "home_secure_entry_detector_wired" -> R.drawable.hkp_photo_do_filaire
                "home_secure_rfid_badge" -> R.drawable.hkp_photo_badge
                "home_secure_remote_2" -> R.drawable.hkp_photo_tel2t
                "home_secure_remote_4" -> R.drawable.hkp_photo_telmulti
                "home_secure_remote_5" -> R.drawable.hkp_photo_tel5t
                "home_secure_motion_detector_audio" -> R.drawable.hkp_photo_doaudio
                "home_secure_motion_detector_hallway" -> R.drawable.hkp_photo_dm_couloir
                "home_secure_motion_detector_universal" -> R.drawable.hkp_photo_duniversel
                "home_secure_motion_detector_outdoor" -> R.drawable.hkp_photo_dmextbi
                "home_secure_motion_detector_outdoor_bi_tech" -> R.drawable.hkp_photo_dmextbi
                "home_secure_motion_detector_outdoor_anti_mask" -> R.drawable.hkp_photo_dmextam
                "home_secure_motion_detector_outdoor_facade" -> R.drawable.hkp_photo_dmextfac
                "home_secure_motion_detector_outdoor_wired" -> R.drawable.hkp_photo_dm_ext_filaire
                "home_secure_motion_detector_shutter" -> R.drawable.hkp_photo_dovr
                "home_secure_motion_detector_standard" -> R.drawable.hkp_photo_dm
                "home_secure_motion_detector_wired" -> R.drawable.hkp_photo_dm_filaire
                "home_secure_motion_detector_dog" -> R.drawable.hkp_photo_dmga
                "home_secure_motion_detector_small_pet" -> R.drawable.hkp_photo_dmpa
                "home_secure_risk_detector_power" -> R.drawable.hkp_photo_detecteur_secteur
                "home_secure_risk_detector_smoke" -> R.drawable.hkp_photo_detecteur_fumee
                "home_secure_risk_detector_water" -> R.drawable.hkp_photo_detecteur_eau
                "home_secure_siren_outdoor" -> R.drawable.hkp_photo_sirext
                "home_secure_siren_indoor" -> R.drawable.hkp_photo_sirint
                "home_secure_gateway" -> R.drawable.hkp_photo_central
                "home_secure_gateway_siren" -> R.drawable.hkp_photo_sirint

                else ->  null
            }
        }
    }

}
