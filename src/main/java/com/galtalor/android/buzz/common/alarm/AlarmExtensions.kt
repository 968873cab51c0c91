/*
 * Decides which alarm (fire, security or water) a site or user has active, picks one alarm to
 * show, and builds the display text for it. Domestic alarms are filtered by `isValid` or
 * `isRecent` and by `alarmType`, while the security alarm is the site's single `alarm` field. Fire
 * outranks security, and security outranks water: the `shouldDisplay*` checks and
 * `getValidSecurityOrDomesticAlarm` keep that order at both site and user level. Text helpers
 * return formatter objects that carry a resource id and placeholder replacements, not finished
 * strings.
 */
package com.galtalor.android.buzz.common.alarm

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.alarm.GaltalorAlarm
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm
import com.lorvivik.protect.sdk.model.alarm.GaltalorSecurityAlarm
import java.text.ParseException

/**
 * Gets the alarm length from its ISO-8601 start and end stamps as whole seconds, truncated. For
 * example, a start of 10:00:00 and an end of 10:01:30 give 90000 ms, and 90000 / 1000 = 90.
 */
fun alarmDurationInSeconds(galtalorAlarm: GaltalorAlarm): Int {
    return try {
        galtalorAlarm.startAt
        galtalorAlarm.endAt
        val endAt = galtalorAlarm.endAt
        val endDate = Utils.iso8601ToCalendar(endAt)
        val startAt = galtalorAlarm.startAt
        val startDate = Utils.iso8601ToCalendar(startAt)

        ((endDate.timeInMillis - startDate.timeInMillis) / 1000).toInt()
    } catch (e: ParseException) {
        // A stamp that can't be parsed gives 0, which `getProgress` treats as "use the default
        // siren duration".
        0
    }
}

/**
 * A null or empty domestic alarm list counts as no fire alarm.
 */
fun hasValidFireAlarm(site: LorvivikProtectSite): Boolean {
    val alarms = site.domesticAlarms

    return if (alarms.isNullOrEmpty()) {
        false
    } else {
        alarms.any { alarm ->
            alarm.isValid && alarm.alarmType == GaltalorAlarm.ALARM_FIRE
        }
    }
}

fun hasValidSecurityAlarm(site: LorvivikProtectSite): Boolean {
    // A site with no security alarm gives false.
    return site.alarm?.isValid ?: false
}

fun hasValidWaterAlarm(site: LorvivikProtectSite): Boolean {
    val alarms = site.domesticAlarms
    return if (alarms.isNullOrEmpty()) {
        false
    } else {
        alarms.any { alarm ->
            alarm.isValid && alarm.alarmType == GaltalorAlarm.ALARM_WATER
        }
    }
}

/**
 * Returns one title line for the first matched fire device, then one extra line for each further
 * device. If no device matches, it returns a single installation alert instead. The result is
 * never null, despite the nullable return type.
 */
fun LorvivikProtectSite?.getFireAlarmRoomText(data: GaltalorData?): List<Any>? {
    val textLines = mutableListOf<Any>()
    // `this` can be null.
    val roomsLabel =
        this?.getValidFireAlarms()
            ?.flatMap { it.devices }
            ?.map {
                // Each device id from the valid fire alarms is looked up among the site's devices.
                // Ids with no matching device become null and are dropped below. A device listed
                // in two alarms appears twice.
                this.devices.firstOrNull { device ->
                    device.deviceId == it
                }
            }?.mapNotNull {
                it?.let {
                    // The room name is null when `data` is null or the room id is unknown, and
                    // that null picks the "no room" string variant.
                    Pair(it.label, data?.getRoom(it.roomId)?.name)
                }
            }

    // If we have at least one room
    if (!roomsLabel.isNullOrEmpty()) {
        // Only the first pair decides between the two title variants.
        val room = roomsLabel.first().second
        // If the first device has a room
        if (room != null) {
            // Directly add first line
            textLines.add(
                StringReplaceListFormatter(
                    R.string.smokedetector_alarmscreen_title,
                    arrayListOf(
                        "{{roomlocation}}" to room,
                        "{{devicename}}" to roomsLabel.first().first
                    )
                )
            )
        } else {
            // Otherwise use the variant without room
            textLines.add(
                StringReplaceFormatter(
                    R.string.smokedetector_alarmscreen_title_no_room,
                    "{{devicename}}",
                    roomsLabel.first().first
                )
            )
        }

        // If we have more than one room, add more lines
        if (roomsLabel.size > 1) {
            // Starts at 1 because index 0 was already used for the title line.
            for (i in 1 until roomsLabel.size) {
                val currentRoomLabel = roomsLabel[i]
                // If the current device has a room
                if (currentRoomLabel.second != null) {
                    // Add line associated with room
                    textLines.add(
                        StringReplaceListFormatter(
                            R.string.smokedetector_alarmscreen_other_location,
                            arrayListOf(
                                "{{roomlocation}}" to currentRoomLabel.second.orEmpty(),
                                "{{devicename}}" to currentRoomLabel.first
                            )
                        )
                    )
                } else {
                    // Otherwise use the variant without room
                    textLines.add(
                        StringReplaceFormatter(
                            R.string.smokedetector_alarmscreen_other_location_no_room,
                            "{{devicename}}",
                            currentRoomLabel.first
                        )
                    )
                }
            }
        }
    } else {
        // Reached when the site is null, it has no valid fire alarm, or none of the alarm device
        // ids match a site device.
        textLines.add(
            NativeStringFormatter(R.string.smokedetector_installation_alert_sentence_ie, this?.name ?: "")
        )
    }

    return textLines
}

/**
 * Takes the first valid fire alarm in the natural sort order of the domestic alarms. It throws
 * `NoSuchElementException` if there is none, so callers check `hasValidFireAlarm` first.
 */
fun LorvivikProtectSite.getMostRecentValidFireAlarm(): GaltalorDomesticAlarm {
    return domesticAlarms
        .sorted()
        .first { it.isValid && it.alarmType == GaltalorAlarm.ALARM_FIRE }
}

/**
 * Same as the fire variant, and it throws when no valid water alarm exists.
 */
fun LorvivikProtectSite.getMostRecentValidWaterAlarm(): GaltalorDomesticAlarm {
    return domesticAlarms
        .sorted()
        .first { it.isValid && it.alarmType == GaltalorAlarm.ALARM_WATER }
}

fun GaltalorAlarm.getProgress(): Float {
    // A duration of 0 (an unparsable stamp) falls back to the default siren length. For example,
    // 30 seconds left of a 120-second alarm gives 0.25.
    val duration = if (alarmDurationInSeconds(this) != 0) alarmDurationInSeconds(this) else GaltalorAlarm.DEFAULT_SIREN_DURATION_S
    return secondsLeft / duration.toFloat()
}

/**
 * A recent security alarm wins. Otherwise the first recent water alarm in sort order is returned,
 * and null when neither exists.
 */
fun LorvivikProtectSite.getRecentSecurityOrDomesticAlarm(): GaltalorAlarm? {
    return if (alarm != null && alarm.isRecent) {
        getSecurityAlarm()
    } else if (domesticAlarms != null && domesticAlarms.any { it.isRecent && it.alarmType == "water" }) {
        domesticAlarms.sorted().first { it.isRecent && it.alarmType == "water" }
    } else {
        null
    }
}

fun LorvivikProtectSite.getSecurityAlarm(): GaltalorSecurityAlarm {
    return alarm
}

/**
 * Unknown alarm types fall back to the intrusion text. A null site gives the intrusion text with
 * an empty name.
 */
fun LorvivikProtectSite?.getSecurityAlarmText(): NativeStringFormatter {
    return this
        ?.let{ site ->
            val name = site.label
            when (site.getSecurityAlarm().alarmType) {
                "autoProtection" -> if (this.isHkp) NativeStringFormatter(R.string.hkp_autoprotection_on_site, name) else NativeStringFormatter(R.string.alarmProtectOnSite, name)
                "trespass" -> NativeStringFormatter(R.string.alarmIntrusionOnSite, name)
                "smoke" -> NativeStringFormatter(R.string.AlarmSmokeOnSite, name)
                "panic" -> NativeStringFormatter(R.string.alarmPanicOnSite, name)
                else -> NativeStringFormatter(R.string.alarmIntrusionOnSite, name)
            }
        }
        ?: NativeStringFormatter(R.string.alarmIntrusionOnSite, "")
}

/**
 * Pairs each fire-alarm site with its chosen alarm and sorts the pairs by that alarm's ordering.
 * Returns the site of the first pair, or null when no site qualifies.
 */
fun LorvivikProtectUser.getSiteWithMostRecentValidFireAlarm(): LorvivikProtectSite? {
    return getSitesWithValidFireAlarm()
        .map {
            Pair(it, it.getMostRecentValidFireAlarm())
        }
        .sortedBy {
            it.second
        }
        .firstOrNull()
        ?.first
}

fun LorvivikProtectUser.getSitesWithValidFireAlarm(): List<LorvivikProtectSite> {
    return sites.filter { hasValidFireAlarm(it) }
}

fun LorvivikProtectUser.getSitesWithValidSecurityAlarm(): List<LorvivikProtectSite> {
    return sites.filter { hasValidSecurityAlarm(it) }
}

fun LorvivikProtectUser.getSitesWithValidWaterAlarm(): List<LorvivikProtectSite> {
    return sites.filter { hasValidWaterAlarm(it) }
}

/**
 * Sorts sites by their security alarm's own ordering and returns the first, or null if none has a
 * valid security alarm.
 */
fun LorvivikProtectUser.getSiteWithMostRecentValidSecurityAlarm(): LorvivikProtectSite? {
    return getSitesWithValidSecurityAlarm()
        .sortedBy {
            it.alarm
        }
        .firstOrNull()
}

fun LorvivikProtectSite.getValidFireAlarms(): List<GaltalorDomesticAlarm> {
    return domesticAlarms.filter {
        it.isValid && it.alarmType == GaltalorAlarm.ALARM_FIRE
    }
}

/**
 * Works like the fire version, using each site's chosen water alarm as the sort key.
 */
fun LorvivikProtectUser.getSiteWithMostRecentValidWaterAlarm(): LorvivikProtectSite? {
    return getSitesWithValidWaterAlarm()
        .map {
            Pair(it, it.getMostRecentValidWaterAlarm())
        }
        .sortedBy {
            it.second
        }
        .firstOrNull()
        ?.first
}

/**
 * Checks in the order fire, security, water, so fire wins. Each getter is called only after its
 * matching `has*` check, so the throwing `first` calls find a match.
 */
fun LorvivikProtectSite.getValidSecurityOrDomesticAlarm(): GaltalorAlarm? {
    return when {
        hasValidFireAlarm(this) -> getMostRecentValidFireAlarm()
        hasValidSecurityAlarm(this) -> getSecurityAlarm()
        hasValidWaterAlarm(this) -> getMostRecentValidWaterAlarm()
        else -> null
    }
}

/**
 * Names the device behind the first device id of the chosen water alarm. It falls back to the
 * title text with the site name when the site is null, its device list is null, or no device
 * matches.
 */
fun LorvivikProtectSite?.getWaterAlarmText(): StringReplaceFormatter {
    return this
        ?.let { site ->
            site.devices
                ?.firstOrNull { device ->
                    device.deviceId == site.getMostRecentValidWaterAlarm().devices.firstOrNull()
                }
                ?.let {
                    StringReplaceFormatter(
                        R.string.dashboard_alarm_detection_water_ongoing_body,
                        "{{devicename}}",
                        it.label
                    )
                }
        }
        ?: StringReplaceFormatter(
            R.string.dashboard_alarm_detection_water_ongoing_title,
            "{{sitename}}",
            this?.name ?: ""
        )
}

fun LorvivikProtectSite.hasRecentSecurityOrDomesticAlarm(): Boolean {
    // Null alarm lists count as false. A recent domestic alarm of any type is enough.
    return (domesticAlarms?.any { it.isRecent } ?: false) || (alarm?.isRecent ?: false)
}

fun LorvivikProtectSite.hasValidOrRecentSecurityOrDomesticAlarm(): Boolean {
    return hasValidSecurityOrDomesticAlarm() || hasRecentSecurityOrDomesticAlarm()
}

fun LorvivikProtectSite.hasValidSecurityOrDomesticAlarm(): Boolean {
    // Unlike the typed checks, a valid domestic alarm of any type counts here.
    return (domesticAlarms?.any { it.isValid } ?: false) || hasValidSecurityAlarm(this)
}

fun LorvivikProtectUser.shouldDisplayFireAlarm(): Boolean {
    return sites.any { it.shouldDisplayFireAlarm() }
}

fun LorvivikProtectUser.shouldDisplaySecurityAlarm(): Boolean {
    // At user level, security shows only when no site at all shows fire. For example, with site A
    // on fire and site B in security alarm, only fire displays.
    return sites.any { it.shouldDisplaySecurityAlarm() } && sites.none { it.shouldDisplayFireAlarm() }
}

fun LorvivikProtectUser.shouldDisplayWaterAlarm(): Boolean {
    // Water shows only when no site shows fire or security.
    return sites.any { it.shouldDisplayWaterAlarm() } && sites.none { it.shouldDisplaySecurityAlarm() } && sites.none { it.shouldDisplayFireAlarm() }
}

fun LorvivikProtectSite.shouldDisplayFireAlarm(): Boolean {
    return hasValidFireAlarm(this)
}

fun LorvivikProtectSite.shouldDisplaySecurityAlarm(): Boolean {
    // Within one site, a valid fire alarm hides the security alarm.
    return hasValidSecurityAlarm(this) && !hasValidFireAlarm(this)
}

fun LorvivikProtectSite.shouldDisplayWaterAlarm() : Boolean {
    // Within one site, water shows only when there is neither a valid fire alarm nor a valid
    // security alarm.
    return hasValidWaterAlarm(this) && !hasValidSecurityAlarm(this) && !hasValidFireAlarm(this)
}
