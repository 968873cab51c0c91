/*
 * Models an alarm whose start and end times are stored as ISO 8601 strings and parsed into
 * Calendar values through Utils whenever they are needed. The time-based members (formatted start,
 * seconds left, recency, validity) read the system clock on every access, so their results change
 * over time. A parse failure is logged and replaced by a fixed fallback value instead of being
 * thrown. The type field is protected, so subclasses can set it directly.
 */
package com.galtalor.android.mss.sdk.model.alarm

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.StringDef
import com.galtalor.android.mss.sdk.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Base model of an alarm.
 */
open class GaltalorAlarm : Comparable<GaltalorAlarm> {

    /**
     * Raw type value behind alarmType; isValid branches on it.
     */
    protected var alarm_type: String = ""

    var alarmType: String
        @AlarmType
        get() = alarm_type
        set(@AlarmType alarmType) {
            alarm_type = alarmType
        }

    private var start_at: String = ""

    private var end_at: String = ""

    /**
     * Start time of this alarm.
     */
    var startAt: String
        get() = start_at
        set(start_at) {
            this.start_at = start_at
        }

    /**
     * When the alarm ended.
     */
    var endAt: String
        get() = end_at
        set(end_at) {
            this.end_at = end_at
        }

    /**
     * This returns the start time of this alarm, formatted with the given locale and time zone.
     */
    fun getStartTime(format24h: Boolean, locale: Locale, tz: TimeZone): String {
        // Both strings must be present even though only the start is formatted; if either is
        // empty, or parsing fails, "00:00" is returned whatever format24h is.
        if (startAt.isEmpty() || endAt.isEmpty()) return "00:00"
        return try {
            val calendar = Utils.iso8601ToCalendar(startAt)
            val sdf = if (format24h) {
                SimpleDateFormat("HH:mm", locale)
            } else {
                SimpleDateFormat("hh:mm a", locale)
            }
            // The instant is rendered in the given zone rather than the device default, so the
            // same alarm shows different clock times for different tz values.
            sdf.timeZone = tz
            sdf.format(calendar.time)
        } catch (e: ParseException) {
            Log.e(TAG, "Parse exception " + e)
            "00:00"
        }

    }

    /**
     * This returns the time left of this alarm.
     */
    val secondsLeft: Int
        get() {
            try {
                val calendar = Utils.iso8601ToCalendar(endAt)
                // Milliseconds until the end, divided by 1000 with truncation, so the value turns
                // negative once the end has passed; for example, an end 90 s ago gives -90.
                return ((calendar.timeInMillis - System.currentTimeMillis()) / 1000).toInt()
            } catch (e: ParseException) {
                Log.e(TAG, "Parse exception " + e)
                return 0
            }

        }

    /**
     * This checks if the alarm ended less than 30 minutes ago.
     *
     * @return True if the alarm ended less than 30 minutes ago, false otherwise.
     */
    val isRecent: Boolean
        get() {
            if (endAt.isEmpty()) {
                return false
            }
            try {
                val calendar = Utils.iso8601ToCalendar(endAt)
                val currentTime = System.currentTimeMillis()
                // True while now is before end plus 30 minutes, which also makes it true for an
                // end that is still in the future; an end 29 minutes ago gives true, and 31
                // minutes ago gives false.
                return calendar.timeInMillis + TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES) > currentTime
            } catch (e: ParseException) {
                Log.e(TAG, "Parse exception " + e)
                return false
            }

        }

    /**
     * Fire alarms need only a start; every other type needs both strings and an end later than
     * now, so it stops being valid the moment it ends.
     */
    val isValid: Boolean
        get() = when (alarmType) {
            ALARM_FIRE -> startAt.isNotEmpty()
            else -> (startAt.isNotEmpty() && endAt.isNotEmpty()
                    && try {
                val calendar = Utils.iso8601ToCalendar(endAt)
                val currentTime = System.currentTimeMillis()
                calendar.timeInMillis > currentTime
            } catch (e: ParseException) {
                Log.e(TAG, "Parse exception " + e)
                false
            })
        }

    fun setAlarmEndNow() {
        val calendar = Calendar.getInstance()
        // Marks the alarm as ended by writing the current time into endAt, formatted with
        // DATE_TIME_FORMAT.
        endAt = Utils.calendarToIso8601(calendar, DATE_TIME_FORMAT)
    }

    override fun compareTo(other: GaltalorAlarm): Int {
        var result = 0
        try {
            // Negating the Calendar comparison sorts by start in descending order, newest first;
            // if either start fails to parse, the pair compares as equal (0).
            result =
                0 - Utils.iso8601ToCalendar(startAt).compareTo(Utils.iso8601ToCalendar(other.startAt))
        } catch (e: ParseException) {
            Log.e(TAG, "Parse exception " + e)
        }

        return result
    }

    /**
     * Source-only lint marker that limits alarmType values to the six type constants below.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(ALARM_SMOKE, ALARM_TRESPASS, ALARM_WATER, ALARM_FIRE, ALARM_PANIC, ALARM_AUTO_PROTECT)
    annotation class AlarmType

    companion object {

        const val ALARM_AUTO_PROTECT = "autoProtection"
        const val ALARM_SMOKE = "smoke"
        const val ALARM_TRESPASS = "trespass"
        const val ALARM_WATER = "water"
        const val ALARM_FIRE = "fire"
        const val ALARM_PANIC = "panic"

        const val DEFAULT_SIREN_DURATION_S = 180

        const val TAG = "GaltalorAlarmTAG"

        /**
         * One formatter is built with the device locale when the class loads; the suppression
         * silences the lint warning about caching a locale-dependent constant.
         */
        @SuppressLint("ConstantLocale")
        private val DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault())

    }
}
