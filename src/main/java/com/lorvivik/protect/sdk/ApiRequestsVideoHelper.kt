package com.lorvivik.protect.sdk

import android.text.format.DateUtils
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import app.library.ApiResponseTransformer
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

object ApiRequestsVideoHelper {

    /**
     * Holds local-midnight Dates made by getDaysAround, shared by every caller in the process.
     * Removal only matches those same midnight values.
     */
    @JvmField
    val alreadyLoadedEvents: MutableSet<Date> = LinkedHashSet<Date>()
    @JvmField
    val alreadyLoadedSequences: MutableSet<Date> = LinkedHashSet<Date>()

    /**
     * Start of each day from 2 days before to 2 days after the given time, stopping before today.
     */
    fun getDaysAround(timestamp: Long): List<Date> {
        // Offsets run from -2 to +2 from the day of timestamp. Example: time on the 10th, today
        // the 20th gives the 8th to the 12th at 00:00. With time on the 19th, the +1 day is today,
        // so the result is the 17th to the 19th. With time today, only the two previous days are
        // returned.
        var i = -2
        val cal = Calendar.getInstance()
        val dates = ArrayList<Date>()

        do {
            // The calendar is reset on each pass, so i is an offset from the original day and does
            // not accumulate.
            cal.timeInMillis = timestamp
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            cal.add(Calendar.DAY_OF_YEAR, i++)
            val isToday = DateUtils.isToday(cal.timeInMillis)
            if (isToday) return dates
            dates.add(cal.time)
        } while (i <= 2)
        return dates
    }

    fun getEndTimeSeconds(time: Long): Long {
        // Returns the earlier of now and 00:00 two days after the day of time, in epoch seconds.
        // Example: time on the 10th and now the 20th gives the 12th at 00:00.
        val endTime = TimeUnit.SECONDS.convert(
            System.currentTimeMillis(), TimeUnit.MILLISECONDS
        )
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal.add(Calendar.DAY_OF_YEAR, 2)
        return endTime.coerceAtMost(TimeUnit.SECONDS.convert(cal.timeInMillis, TimeUnit.MILLISECONDS))
    }

    /**
     * Start of a 5 day range for loading events, bounded by the start of storage
     */
    fun getStartTimeSeconds(
        camera: LorvivikProtectDeviceVideo, time: Long
    ): Long {
        // 2 days before day of time
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = time
        cal2[Calendar.HOUR_OF_DAY] = 0
        cal2[Calendar.MINUTE] = 0
        cal2[Calendar.SECOND] = 0
        cal2[Calendar.MILLISECOND] = 0
        cal2.add(Calendar.DAY_OF_YEAR, -2)

        // start of storage
        val cal = Calendar.getInstance()
        // The storage start keeps the current time of day; it is not moved to midnight.
        cal.add(Calendar.DAY_OF_YEAR, -camera.cvrTimelineSpan)
        // Returns the later of the two starts. Example: span 7, now the 20th at 15:00, time on the
        // 10th: the 13th at 15:00 beats the 8th at 00:00.
        val startTime = TimeUnit.SECONDS.convert(cal.timeInMillis, TimeUnit.MILLISECONDS)

        // choose closest
        return startTime.coerceAtLeast(TimeUnit.SECONDS.convert(cal2.timeInMillis, TimeUnit.MILLISECONDS))
    }

    /**
     *
     * @param camera the camera
     * @param time the time in the center of the loaded days
     * @param firstLoad true, if the data is loaded for the first time, else false (today's events then start at the last timeline end time)
     */
    fun events(
        camera: LorvivikProtectDeviceVideo, time: Long, firstLoad: Boolean
    ): Single<List<GaltalorTimelineEvent>> {
        val daysAround = getDaysAround(time)
        // A past day is skipped with an empty list when all five days are marked. A time that
        // falls today is always requested again.
        return if ((!DateUtils.isToday(time) && alreadyLoadedEvents.containsAll(daysAround))) {
            Single.just(ArrayList())
        } else {
            // Days are marked before the request runs and unmarked again if the request fails.
            alreadyLoadedEvents.addAll(daysAround)
            val startTimeSeconds = getStartTimeSeconds(
                camera, time
            )
            val endTimeSeconds = getEndTimeSeconds(
                time
            )
            // When today is refreshed, loading resumes from the last end time stored for this
            // camera instead of the range start.
            val safeStartTimeSeconds = if ((!firstLoad && DateUtils.isToday(time))) TimelineEventsManager.lastEndTime(
                LorvivikProtect.getData().camerasEvents[camera.deviceId]
            ) else startTimeSeconds
            // A start later than the end emits an empty list and makes no request.
            if (safeStartTimeSeconds > endTimeSeconds) {
                Single.just(ArrayList())
            } else {
                LorvivikProtect.getApi().videoEndpoints.cameraEvents(
                    camera.siteId,
                    camera.deviceId,
                    "all",
                    safeStartTimeSeconds,
                    endTimeSeconds
                ).compose(
                    ApiResponseTransformer.transformer()
                ).doOnError { alreadyLoadedEvents.removeAll(daysAround) }
            }
        }
    }

    fun getAlreadyLoadedEventsDays(): Set<Date> {
        return alreadyLoadedEvents
    }

    /**
     * Clears the event marks and the sequence marks for the same five-day window.
     */
    fun removeLoadedDays(time: Long) {
        alreadyLoadedEvents.removeAll(getDaysAround(time))
        alreadyLoadedSequences.removeAll(getDaysAround(time))
    }

    // marks the given day as not loaded for events
    fun removeLoadedEventDay(time: Long) {
        // Matches only if time is exactly a stored local midnight, because Date equality compares
        // milliseconds.
        alreadyLoadedEvents.remove(Date(time))
    }

    /**
     * Fetches cvr sequences taken by a camera.
     *
     * @param camera    the camera
     * @param time      the current timeMillis
     * @param firstLoad true, if the data is loaded for the first time (today's sequences then start at the last timeline end time otherwise)
     * @return the list of matching cvr sequences
     */
    fun sequences(
        camera: LorvivikProtectDeviceVideo, time: Long, firstLoad: Boolean
    ): Single<List<GaltalorTimelineSequence>> {
        val daysAround = getDaysAround(time)
        // Same skip, marking and resume rules as events, applied to the sequence set and cache.
        return if (!DateUtils.isToday(time) && alreadyLoadedSequences.containsAll(daysAround)) {
            Single.just(ArrayList())
        } else {
            alreadyLoadedSequences.addAll(daysAround)
            val startTimeSeconds = getStartTimeSeconds(
                camera, time
            )
            val endTimeSeconds = getEndTimeSeconds(time)
            val safeStartTimeSeconds = if (!firstLoad && DateUtils.isToday(time)) TimelineEventsManager.lastEndTime(
                LorvivikProtect.getData().camerasSequences[camera.deviceId]
            ) else startTimeSeconds
            if (safeStartTimeSeconds > endTimeSeconds) {
                Single.just(ArrayList<GaltalorTimelineSequence>())
            } else {
                LorvivikProtect.getApi().videoEndpoints.cameraSequences(
                    camera.siteId, camera.deviceId, safeStartTimeSeconds, endTimeSeconds
                ).compose(
                    ApiResponseTransformer.transformer()
                ).doOnError { alreadyLoadedSequences.removeAll(daysAround) }
            }
        }
    }
}
