/*
 * Keeps a day label together with the epoch-millisecond bounds of the local calendar day that
 * contains a given instant, using the default time zone. The companion joins labels into a single
 * string.
 */
package com.lorvivik.protect.sdk

import java.util.Calendar
import java.util.Date

class LibraryDailyData(val day: String, timeInDay: Long) {
    val start: Long
    val end: Long

    companion object {
        internal fun getDaysString(list: List<LibraryDailyData>): String {
            return list.fold(StringBuilder()) { sb, d -> sb.append(d.day) }
                .toString()
        }
    }

    init {
        val cal = Calendar.getInstance()
        cal.time = Date(timeInDay)
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        start = cal.timeInMillis
        // Milliseconds stay 0, so on a 24-hour day end − start = 86,399,000.
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        end = cal.timeInMillis
    }

    override fun toString(): String {
        return "$day starts at : ${Date(start)} and ends at : ${Date(end)}\n"
    }
}
