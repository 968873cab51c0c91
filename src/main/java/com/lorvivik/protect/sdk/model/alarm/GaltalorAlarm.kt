package com.lorvivik.protect.sdk.model.alarm

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.StringDef
import com.lorvivik.protect.sdk.Utils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Represent an alarm json payload
 */
@JsonClass(generateAdapter = true)
open class GaltalorAlarm : Comparable<GaltalorAlarm> {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        value = [ALARM_AUTO_PROTECT, ALARM_PANIC, ALARM_TRESPASS, ALARM_SMOKE, ALARM_FIRE, ALARM_WATER]
    )
    annotation class AlarmType

    @field:Json(name = "alarm_type")
    @AlarmType
    var alarmType: String = ""

    @field:Json(name = "start_at")
    var startAt: String = ""

    @field:Json(name = "end_at")
    var endAt: String = ""

    /**
     * Seconds left before the alarm ends
     *
     * @return number of seconds, or 0 if the format is invalid
     */
    val secondsLeft: Int
        get() {
            try {
                // This goes negative once endAt has passed. Integer division truncates toward
                // zero, so 1,500 ms left gives 1.
                return ((Utils.iso8601ToCalendar(endAt).timeInMillis - System.currentTimeMillis())
                        / 1000).toInt()
            } catch (e: ParseException) {
                Log.e(TAG, "Parse exception $e")
                return 0
            }
        }

    /**
     * This returns "00:00" when either time is empty or startAt fails to parse. endAt must be
     * non-empty even though only startAt is formatted.
     */
    fun getStartTime(format24h: Boolean, locale: Locale, tz: TimeZone): String {
        var formatted = "00:00"
        if (startAt.isNotEmpty() && endAt.isNotEmpty()) {
            try {
                val calendar = Utils.iso8601ToCalendar(startAt)
                // "hh:mm a" is a 12-hour clock with a locale-specific AM/PM marker.
                @SuppressLint("SimpleDateFormat") val sdf = if (format24h)
                    SimpleDateFormat("HH:mm", locale)
                else
                    SimpleDateFormat("hh:mm a", locale)
                // The time is shown in the caller's zone, not in the offset carried by the ISO
                // string.
                sdf.timeZone = tz
                formatted = sdf.format(calendar.time)
            } catch (e: ParseException) {
                Log.e(TAG, "Parse exception $e")
            }

        }
        return formatted
    }

    /**
     * Checks if the alarm ended no more than 30 minutes ago
     *
     * @return #true if it is recent
     */
    val isRecent: Boolean
        get() {
            if (endAt.isEmpty()) {
                return false
            }
            try {
                val alarmCalendar = Utils.iso8601ToCalendar(endAt)
                val now = System.currentTimeMillis()
                // 30 minutes is 1,800,000 ms, so an alarm ending at 12:00 counts as recent until
                // 12:30. An end time still in the future also counts.
                return alarmCalendar.timeInMillis + TimeUnit.MILLISECONDS.convert(
                    30,
                    TimeUnit.MINUTES
                ) > now
            } catch (e: ParseException) {
                Log.e(TAG, "Parse exception $e")
                return false
            }

        }

    /**
     * Checks if an alarm is still running.
     * A fire alarm is valid once it has started, while
     * other alarms have to end in the future.
     *
     * @return true if the alarm has not ended
     */
    val isValid: Boolean
        get() {
            // For fire alarms endAt is ignored entirely.
            if (alarmType == ALARM_FIRE) {
                // A fire alarm has no end yet
                return startAt.isNotEmpty()
            }
            // An empty start or end means not running.
            if (startAt.isNotEmpty() && endAt.isNotEmpty()) {
                try {
                    val alarmCalendar = Utils.iso8601ToCalendar(endAt)
                    val now = System.currentTimeMillis()
                    return alarmCalendar.timeInMillis > now
                } catch (e: ParseException) {
                    Log.e(TAG, "Parse exception $e")
                    return false
                }

            }
            return false
        }

    /**
     * Sets the alarm end to the current time
     */
    fun setAlarmEndNow() {
        endAt = Utils.nowAsIso8601()
    }

    /**
     * Orders alarms by start time, most recent first
     */
    override fun compareTo(other: GaltalorAlarm): Int {
        // If either startAt fails to parse, the pair compares as equal.
        var ret = 0
        try {
            // Negating the comparison puts later start times first.
            ret = 0 - Utils.iso8601ToCalendar(startAt).compareTo(Utils.iso8601ToCalendar(other.startAt))
        } catch (e: ParseException) {
            Log.e(TAG, "Parse exception $e")
        }

        return ret
    }

    companion object {
        const val TAG = "GaltalorAlarmTAG"
        const val ALARM_PANIC = "panic"
        const val ALARM_TRESPASS = "trespass"
        const val ALARM_AUTO_PROTECT = "autoProtection"
        const val ALARM_SMOKE = "smoke"
        const val ALARM_FIRE = "fire"
        const val ALARM_WATER = "water"

        const val DEFAULT_SIREN_DURATION_S = 180
    }
}
