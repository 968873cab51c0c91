/*
 * Enumerates the rows the settings list can show, each with an integer type; SECTION_TITLE_ITEM is
 * used for section header rows.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

enum class SettingsItem(val type: Int) {
    SECTION_TITLE_ITEM(0),
    PRIVACY_ITEM(1),
    KIDS_ITEM(2),
    CALENDAR_ITEM(3),
    LORVIVIK_AROUND_ITEM(4),
    GEOFENCING_ITEM(5),
    COUNTDOWN_ITEM(6),
    AUTOMATION_ITEM(7),
    ALEXA_ITEM(8),
    GOOGLE_ITEM(9),
    VIDEO_STORAGE_ITEM(10),
    HKP_SOS_ITEM(11),
    TAHOMA_ITEM(12),
    NIGHT_MODE_ITEM(13)
}
