/*
 * Turns pages of site events fetched from the API into dated rows for the site history list. init
 * builds date and time formatters in the user's locale and the site's timezone, then starts the
 * first load. loadFirstEvents, loadDateEventsForSelectedDate and loadMoreEvents each build filters
 * and call loadEvents. loadEvents clears the accumulated events on a refresh, subscribes to
 * siteHistory and appends each returned page. buildEventRows then regroups the whole accumulated
 * list under date headers and pushes the rows through refreshAdapterEvent. The formatters are set
 * only in init, so no rows are built until init has run with both a site and a user.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter.EventItem
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.HistoryRowModel
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.LoadingRowModel
import com.galtalor.android.buzz.core.Config
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEventFilters
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class SiteHistoryFragmentViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "SiteHistoryFragmentViewModel"
        const val DATE_TIME_FORMAT_HOUR_12 = "dd/MM/yyyy hh:mm:ss a"
        const val DATE_TIME_FORMAT_HOUR_24 = "dd/MM/yyyy HH:mm:ss"
        const val DATE_FORMAT = "dd MMMM yyyy"
    }

    private var dateTimeFormat : SimpleDateFormat? = null
    private var dateFormat : SimpleDateFormat? = null
    /**
     * When set, loadMoreEvents keeps paging within this day; loadFirstEvents clears it.
     */
    private var selectedDate : Calendar? = null

    /**
     * Accumulates every page received since the last refresh; only a refresh clears it.
     */
    internal val events = ArrayList<LorvivikProtectSiteEvent>()
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val dashboardEmptyImgVisibility = ObservableInt(View.VISIBLE)

    /**
     * A BehaviorSubject replays the latest row list to any subscriber that attaches later.
     */
    internal val refreshAdapterEvent = BehaviorSubject.create<ArrayList<HistoryRowModel>>()

    internal fun buildEventRows(events : List<LorvivikProtectSiteEvent>, dateFormat: SimpleDateFormat, dateTimeFormat: SimpleDateFormat) {

        val eventRows = ArrayList<HistoryRowModel>()
        // A full page means more events may be available
        val hasMore = (events.size % SiteEventsAdapter.LIMIT) == 0
        var previousDate: String? = null
        for (event in events) {
            val message = event.messageTranslated
            var eventDateString = ""
            var eventTime = ""
            // If parsing fails, both strings stay empty and the event still gets a row, so
            // consecutive unparsable events share one empty date header.
            try {
                val calendar = Utils.iso8601ToCalendar(event.occurredAt)
                eventDateString = dateFormat.format(calendar.time)
                eventTime = dateTimeFormat.format(calendar.time)
            }
            catch (e: ParseException) {
                Log.e(TAG, "Parse event time", e)
            }

            var showDateRow = true
            // Only consecutive events with the same formatted date share a header, so dates A, A,
            // B, A produce three headers. showDateRow is true on the event that directly follows a
            // new header.
            if (previousDate != null && previousDate == eventDateString) {
                showDateRow = false
            }
            else {
                val eventDateItem = EventItem(eventDateString)
                val rowDate = DateRowModel(eventDateItem)
                eventRows.add(rowDate)
                previousDate = eventDateString
            }

            val eventItem = EventItem(eventTime, event, message, showDateRow)
            eventRows.add(EventRowModel(eventItem, currentSite))
        }

        // With a LIMIT of 20, 40 accumulated events give 40 % 20 == 0 and a loading row, while 35
        // events do not. An empty list also gives 0 % LIMIT == 0, so the isNotEmpty check keeps a
        // lone loading row out.
        if (hasMore && eventRows.isNotEmpty()) {
            val loadingMoreItem = EventItem()
            val rowLoading = LoadingRowModel(this, loadingMoreItem)
            eventRows.add(rowLoading)
        }

        dashboardEmptyImgVisibility.set(if (eventRows.isEmpty()) View.VISIBLE else View.GONE)

        refreshAdapterEvent.onNext(eventRows)
    }

    internal fun loadEvents(filters: LorvivikProtectSiteEventFilters, isRefresh: Boolean) {
        // A refresh first emits an empty row list, which clears the list and shows the empty image
        // while the new request is in flight.
        if (isRefresh) {
            events.clear()
            if (dateFormat != null && dateTimeFormat != null) {
                buildEventRows(events, dateFormat!!, dateTimeFormat!!)
            }
        }

        galtalorApi?.stopRequests(TAG)
        currentSite?.let { site ->
            galtalorApi?.user?.siteHistory(site.siteId, filters)
                    ?.timeout(Config.SITE_HISTORY_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectSiteEvent>>() {

                        override fun onApiLoading(loading: Boolean) {
                            progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                        }

                        // Rows are rebuilt from the full accumulated list, not only the new page,
                        // because date headers must merge across page boundaries.
                        override fun onApiSuccess(response: LorvivikProtectItems<LorvivikProtectSiteEvent>) {
                            events.addAll(response.items)
                            if (dateFormat != null && dateTimeFormat != null) {
                                buildEventRows(events, dateFormat!!, dateTimeFormat!!)
                            }
                        }

                    })
        }
    }

    fun init(site: LorvivikProtectSite?, user: LorvivikProtectUser?, is24HourFormat: Boolean) {
        super.init(null, site, user)
        currentSite?.let { currentSite ->
            currentUser?.let { currentUser ->
                val locale = currentUser.localeObject
                val timezone = currentSite.timezoneObject

                dateTimeFormat = if (is24HourFormat) {
                    SimpleDateFormat(DATE_TIME_FORMAT_HOUR_24, locale)
                }
                else {
                    SimpleDateFormat(DATE_TIME_FORMAT_HOUR_12, locale)
                }
                // Both formatters use the site's timezone, so event dates and times appear in the
                // site's local time rather than the device's.
                dateTimeFormat!!.timeZone = timezone
                dateFormat = SimpleDateFormat(DATE_FORMAT, locale).apply {
                    this.timeZone = timezone
                }

                loadFirstEvents()
            }
        }
    }

    fun loadDateEventsForSelectedDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The calendar starts at the current instant in the site timezone. set(year, month, day)
        // changes only the date, so the time of day stays at now. monthOfYear is zero-based, as
        // Calendar expects.
        selectedDate = GregorianCalendar(currentSite?.timezoneObject).apply {
            this.set(year, monthOfYear, dayOfMonth)
        }

        selectedDate?.let {
            val filters = LorvivikProtectSiteEventFilters.build(SiteEventsAdapter.LIMIT)
                    .setDateMin(it)
                    .setDateMax(it)
            loadEvents(filters, true)
        }
    }

    fun loadFirstEvents() {
        val filters = LorvivikProtectSiteEventFilters.build(SiteEventsAdapter.LIMIT)
        loadEvents(filters, true)
        selectedDate = null
    }

    /**
     * Pages backwards with endBefore set to the last accumulated event's occurredAt and appends
     * the result (isRefresh false). If no events are loaded yet, nothing is requested.
     */
    fun loadMoreEvents() {
        val filters = LorvivikProtectSiteEventFilters.build(SiteEventsAdapter.LIMIT)
        selectedDate?.let {
            filters.setDateMin(it)
                            .setDateMax(selectedDate)
        }
        val lastEvent = if (events.size > 0) events[events.size - 1] else null
        if (lastEvent != null) {
            filters.setEndBefore(lastEvent.occurredAt)
            loadEvents(filters, false)
        }
    }

}
