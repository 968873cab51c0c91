/*
 * Loads timeline events and sequences for a camera around a given moment. It keeps two
 * process-wide sets of local-midnight dates so that past days are not fetched twice. events and
 * sequences follow the same steps: take the days around the moment, return an empty list if they
 * are all marked, mark them, then request the window between getCvrStartSeconds and
 * getMaxTimeSeconds. If the request fails, the days are unmarked.
 */
package com.galtalor.android.mss.sdk

import android.text.format.DateUtils
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object ApiRequestsVideoHelper {

    private val alreadyLoadedEventsDays = mutableSetOf<Date>()
    private val alreadyLoadedSequenceDays = mutableSetOf<Date>()

    /**
     * Returns the live set itself, typed as read-only, so callers see later marks and removals.
     */
    fun getAlreadyLoadedEventsDays(): Set<Date> {
        return alreadyLoadedEventsDays
    }

    /**
     * Clears, in both sets, the same days that a call at time would mark.
     */
    fun removeLoadedDays(time: Long) {
        alreadyLoadedEventsDays.removeAll(getDaysAroundTime(time))
        alreadyLoadedSequenceDays.removeAll(getDaysAroundTime(time))
    }

    /**
     * Removes a mark only when time equals a stored local midnight exactly.
     */
    fun removeLoadedEventDay(time: Long) {
        alreadyLoadedEventsDays.remove(Date(time))
    }

    fun events(camera: GaltalorDeviceVideo, time: Long, firstLoad: Boolean): Single<List<GaltalorTimelineEvent>> {
        // A day that is today always bypasses the skip, so it is requested on every call.
        val days = getDaysAroundTime(time)

        // Do not request more if not today and already loaded the days
        if (!DateUtils.isToday(time) && alreadyLoadedEventsDays.containsAll(days)) return Single.just(mutableListOf())

        // Days are marked before the request runs and unmarked again if the request fails.
        alreadyLoadedEventsDays.addAll(days)

        val startSeconds = getCvrStartSeconds(camera, time)
        val endSeconds = getMaxTimeSeconds(time)

        // For later loads of today, the window starts from the last end time of the cached events
        // of this camera.
        val startSecondsFinal = if (!firstLoad && DateUtils.isToday(time)) {
            TimelineEventsManager.lastEndTime(Galtalor.getData().camerasEvents[camera.deviceId])
        } else {
            startSeconds
        }

        // An inverted window, such as a start already past now, yields an empty list without any
        // request.
        return if (startSecondsFinal > endSeconds) {
            Single.just(mutableListOf())
        } else {
            Galtalor.getApi().videoEndpoints.cameraEvents(
                camera.siteId,
                camera.deviceId,
                "all",
                startSecondsFinal,
                endSeconds
            )
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnError { alreadyLoadedEventsDays.removeAll(days) }
        }
    }

    fun sequences(camera: GaltalorDeviceVideo, time: Long, firstLoad: Boolean): Single<List<GaltalorTimelineSequence>> {
        val days = getDaysAroundTime(time)

        // Do not request more if not today and already loaded the days
        if (!DateUtils.isToday(time) && alreadyLoadedSequenceDays.containsAll(days)) return Single.just(mutableListOf())

        // The days are marked before the request is made, so a second call for the same past days
        // made meanwhile returns an empty list.
        alreadyLoadedSequenceDays.addAll(days)

        val startSeconds = getCvrStartSeconds(camera, time)
        val endSeconds = getMaxTimeSeconds(time)

        val startSecondsFinal = if (!firstLoad && DateUtils.isToday(time)) {
            TimelineEventsManager.lastEndTime(Galtalor.getData().camerasSequences[camera.deviceId])
        } else {
            startSeconds
        }

        return if (startSecondsFinal > endSeconds) {
            Single.just(mutableListOf())
        } else {
            Galtalor.getApi().videoEndpoints.cameraSequences(
                camera.siteId,
                camera.deviceId,
                startSecondsFinal,
                endSeconds
            )
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnError { alreadyLoadedSequenceDays.removeAll(days) }
        }
    }

    /**
     * Returns the later of two values in epoch seconds: local midnight two days before dateTime,
     * or now minus cvrTimelineSpan days. For example, with dateTime on the 10th, a span of 7 and
     * now on the 12th, the result is the 8th at 00:00.
     */
    private fun getCvrStartSeconds(camera: GaltalorDeviceVideo, dateTime: Long): Long {
        val startTimelineYesterday = Calendar.getInstance()
        startTimelineYesterday.timeInMillis = dateTime
        startTimelineYesterday[Calendar.HOUR_OF_DAY] = 0
        startTimelineYesterday[Calendar.MINUTE] = 0
        startTimelineYesterday[Calendar.SECOND] = 0
        startTimelineYesterday[Calendar.MILLISECOND] = 0
        startTimelineYesterday.add(Calendar.DATE, -2)

        val startTimelineFromCvr = Calendar.getInstance()
        startTimelineFromCvr.add(Calendar.DATE, -camera.cvrTimelineSpan)

        return Math.max(TimeUnit.SECONDS.convert(startTimelineFromCvr.timeInMillis, TimeUnit.MILLISECONDS), TimeUnit.SECONDS.convert(startTimelineYesterday.timeInMillis, TimeUnit.MILLISECONDS))
    }

    /**
     * Returns the earlier of now and local midnight two days after dateTime, so the window never
     * reaches the future.
     */
    private fun getMaxTimeSeconds(dateTime: Long): Long {
        val until = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)

        val maxTimeline = Calendar.getInstance()
        maxTimeline.timeInMillis = dateTime
        maxTimeline[Calendar.HOUR_OF_DAY] = 0
        maxTimeline[Calendar.MINUTE] = 0
        maxTimeline[Calendar.SECOND] = 0
        maxTimeline[Calendar.MILLISECOND] = 0
        maxTimeline.add(Calendar.DATE, 2)

        return Math.min(until, TimeUnit.SECONDS.convert(maxTimeline.timeInMillis, TimeUnit.MILLISECONDS))
    }

    /**
     * Builds local midnights from two days before dateTime to two days after it, stopping at the
     * first day that is today. For example, when dateTime is yesterday, the result holds three
     * days: two days before yesterday, the day before yesterday, and yesterday.
     */
    private fun getDaysAroundTime(dateTime: Long): List<Date> {
        val calendar = Calendar.getInstance()
        val listDays = mutableListOf<Date>()

        for (i in -2..2) {
            calendar.timeInMillis = dateTime
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.add(Calendar.DATE, i)
            if(DateUtils.isToday(calendar.timeInMillis)) break
            listDays.add(calendar.time)
        }

        return listDays
    }

}
