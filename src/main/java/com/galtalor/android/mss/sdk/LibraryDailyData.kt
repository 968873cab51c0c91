/*
 * Labels one calendar day and stores the local start and end timestamps of the day that contains a
 * given instant. Both timestamps are computed once, in the default time zone.
 */
package com.galtalor.android.mss.sdk

import java.util.Calendar
import java.util.Date

class LibraryDailyData internal constructor(val day: String, timeInDay: Long) {
    private val calendar: Calendar = Calendar.getInstance()
    val start: Long
    val end: Long

    init {
        // An instant at 15:30 local time gives a start of 00:00:00.000 and an end of 23:59:59.000
        // on the same date.
        this.calendar.time = Date(timeInDay)
        this.calendar.set(Calendar.HOUR_OF_DAY, 0)
        this.calendar.set(Calendar.MINUTE, 0)
        this.calendar.set(Calendar.SECOND, 0)
        this.calendar.set(Calendar.MILLISECOND, 0)
        this.start = this.calendar.timeInMillis
        // Milliseconds remain 0 from the earlier set, so `end` is exactly 23:59:59.000.
        this.calendar.set(Calendar.HOUR_OF_DAY, 23)
        this.calendar.set(Calendar.MINUTE, 59)
        this.calendar.set(Calendar.SECOND, 59)
        this.end = this.calendar.timeInMillis
    }

    override fun toString(): String {
        return day + " starts at : " + Date(this.start) + " and ends at : " + Date(this.end) + "\n"
    }

    companion object {
        internal fun getDaysString(list: List<LibraryDailyData>): String {
            val daysSelectedString = StringBuilder()
            for (libraryDailyData in list) {
                // Labels are joined with no separator, so Mon and Tue give MonTue, and an empty
                // list gives an empty string.
                daysSelectedString.append(libraryDailyData.day)
            }
            return daysSelectedString.toString()
        }
    }
}
