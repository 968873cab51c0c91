/*
 * Keeps one process-wide, paged list of activity events for the current site and fetches more
 * pages through a shared ApiCall. loadEvents and loadEventsForDate start a new sequence, and
 * firstPageCallback replaces the stored list with the first page. After that, loadMoreEvents
 * requests a page anchored on the last stored event and nextPageCallback appends it, while
 * loadLatestEvents anchors on the first stored event and prepends what comes back. The date
 * window, apiCall, loadedCount and currentEvents are static and shared by every call, so a first
 * page must have arrived before paging. A window set by loadEventsForDate stays in force for later
 * pages until loadEvents clears it.
 */
package com.galtalor.android.buzz.core.helper;

import android.content.Context;

import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.SiteEvent;
import com.galtalor.android.buzz.core.dao.SiteEventsList;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.utils.DateISO8601;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This manager helps to manage Events pagination retrieval from
 * api calls. Enabling and returning results.
 */
public class SiteEventsManager {

    /**
     * Used only by buildIsoDate: it writes milliseconds followed by a literal "000" and a numeric
     * zone offset, and it is switched to UTC before each use so the output is always in UTC.
     */
    private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'Z", Locale.US);
    private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    /**
     * Page size sent with every events request.
     */
    public static final int LIMIT_EVENTS = 100;
    /**
     * Running count of events received since the last loadEvents or loadEventsForDate reset, added
     * to by every success callback.
     */
    static int loadedCount = 0;
    /**
     * The merged list handed to callers; each successful response object replaces it, carrying the
     * merged events.
     */
    static SiteEventsList currentEvents = null;
    /**
     * Reused by the paging methods; loadEvents always creates a new one, loadEventsForDate only
     * when none exists.
     */
    private static ApiCall apiCall = null;
    /**
     * Both null means no date filter; loadMoreEvents picks its branch on this.
     */
    private static String startDate = null;
    private static String endDate = null;

    public static void loadEvents(final Context ctx, final ApiCallback<SiteEventsList> callback) {
        // Clearing the window here makes the plain load unfiltered and sends later loadMoreEvents
        // calls down the unfiltered branch.
        loadedCount = 0;
        startDate = null;
        endDate = null;

        apiCall = new ApiCall(ctx);

        apiCall.getActivityEvents(CurrentSession.getCurrentSite().site_id,
                firstPageCallback(callback),
                null,
                null,
                LIMIT_EVENTS,
                null);
    }

    public static void loadLatestEvents(final Context ctx, final ApiCallback<SiteEventsList> outcallback) {
        // With no stored event to anchor on, it falls back to a full first-page load.
        if (currentEvents == null || currentEvents.events == null || currentEvents.events.isEmpty()) {
            loadEvents(ctx, outcallback);
        } else {
            // The first stored event is the anchor; its occurred_at is passed to the request
            // below.
            final SiteEvent event = currentEvents.events.get(0);
            apiCall.getActivityEvents(CurrentSession.getCurrentSite().site_id,
                    new ApiCallback<SiteEventsList>() {
                        @Override
                        public void onSuccess(SiteEventsList success) {

                            // A null list becomes empty so the count and merge below still work.
                            if (success.events == null) {
                                success.events = new ArrayList<>();
                            }
                            loadedCount += success.events.size();
                            // New results go before the stored ones, e.g. 3 new plus 100 stored
                            // gives 103 with the 3 new first.
                            ArrayList<SiteEvent> events = new ArrayList<>();
                            events.addAll(success.events);
                            events.addAll(currentEvents.events);
                            success.events = events;
                            currentEvents = success;
                            outcallback.callSuccess(success);

                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage, JSONObject errorBody) {
                            outcallback.callFailure(errorCode, errorMessage, errorBody);
                        }

                        @Override
                        public void onFinish() {
                            outcallback.callFinish();
                        }
                    },
                    startDate,
                    endDate,
                    LIMIT_EVENTS,
                    null,
                    0,
                    event.occurred_at,
                    null
            );
        }

    }

    /**
     * Loads the events for a specific date
     */
    public static void loadEventsForDate(final Context ctx, final ApiCallback<SiteEventsList> callback, int year, int month, int day) {
        // The stored list is left as it is until the filtered first page replaces it.
        loadedCount = 0;
        if (apiCall == null) {
            apiCall = new ApiCall(ctx);
        }
        // Month is a zero-based Calendar month (0 is January); the window runs from 00:00:00 to
        // 23:59:59 on that day in the site's time zone.
        startDate = buildIsoDate(year, month, day, 0, 0, 0);
        endDate = buildIsoDate(year, month, day, 23, 59, 59);
        apiCall.getActivityEvents(CurrentSession.getCurrentSite().site_id,
                firstPageCallback(callback),
                startDate,
                endDate,
                LIMIT_EVENTS,
                null);
    }

    /**
     * Returns currentEvents at once, so the caller gets the list as it was before this request;
     * the merged list arrives through the callback.
     */
    public static SiteEventsList loadMoreEvents(final ApiCallback<SiteEventsList> callback) {
        if (startDate == null && endDate == null) {
            // The anchor is the last stored event, so a first page with at least one event must
            // already be stored.
            final SiteEvent event = currentEvents.events.get(currentEvents.events.size() - 1);
            apiCall.getActivityEvents(CurrentSession.getCurrentSite().site_id, nextPageCallback(callback), null, null,
                    LIMIT_EVENTS, event.occurred_at);
        } else {
            final SiteEvent event = currentEvents.events.get(currentEvents.events.size() - 1);
            apiCall.getActivityEvents(CurrentSession.getCurrentSite().site_id, nextPageCallback(callback), startDate, endDate,
                    LIMIT_EVENTS, event.occurred_at);
        }

        return currentEvents;
    }

    private static final String buildIsoDate(final int year, final int month, final int day,
                                             final int hour, final int minute, final int seconds) {
        // The wall-clock fields are read in the site's own time zone before being converted to
        // UTC.
        TimeZone localTimeZone = CurrentSession.getCurrentSite().getTimeZone();
        Calendar cal = new GregorianCalendar(localTimeZone);

        cal.set(year, month, day, hour, minute, seconds);

        // For example, midnight at a site in UTC+2 comes out as 22:00 of the previous day.
        isoFormat.setTimeZone(utcZone);

        return DateISO8601.toIso8601(cal, isoFormat);
    }

    /**
     * processes a UTC date in ISO8601 format and formats it with the given formatter
     *
     * @return formatted Date String in a specific simple format
     */
    public static String getLocalFormattedDate(String iso8601UTCDate, SimpleDateFormat formatter) throws ParseException {
        // Which zone the result shows is set by the formatter passed in, not by this method.
        Calendar cal = DateISO8601.toCalendar(iso8601UTCDate);

        return formatter.format(cal.getTime());
    }

    /**
     * This method will enrich an event from a message_vars dictionary
     *
     * @param selection  the events to enrich
     * @param fulldatajs the raw response holding the "items" array
     * @return the enriched selection
     */
    public static SiteEventsList enrichEventsWithArguments(SiteEventsList selection, JSONObject fulldatajs) {

        try {
            // A missing "items" array or a missing "message_vars" throws JSONException, which is
            // caught below; items before the failing one stay enriched.
            JSONArray jitems = fulldatajs.getJSONArray("items");

            for (int i = 0; i < jitems.length(); i++) {
                JSONObject item = jitems.getJSONObject(i);

                JSONObject vars = item.getJSONObject("message_vars");

                Iterator<String> iter = vars.keys();

                // Items and events are paired by position, so the response order must match the
                // stored list.
                SiteEvent evt = selection.events.get(i);
                //Here we iterate each key found in message_vars
                while (iter.hasNext()) {
                    String key = iter.next();

                    // Each value is stored as a string, and an existing key is overwritten.
                    evt.message_vars.put(key, vars.getString(key));

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return selection;
    }

    private static ApiCallback<SiteEventsList> firstPageCallback(final ApiCallback<SiteEventsList> callback) {
        return new ApiCallback<SiteEventsList>() {

            @Override
            public void onSuccess(SiteEventsList success) {
                // A null event list counts as zero; the whole stored list is replaced by this
                // page.
                loadedCount += success.events == null ? 0 : success.events.size();
                currentEvents = success;

                callback.callSuccess(success);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject errorBody) {
                callback.callFailure(errorCode, errorMessage, errorBody);
            }

            @Override
            public void onFinish() {
                callback.callFinish();
            }

        };
    }

    private static ApiCallback<SiteEventsList> nextPageCallback(final ApiCallback<SiteEventsList> callback) {
        return new ApiCallback<SiteEventsList>() {

            @Override

            public void onSuccess(SiteEventsList success) {
                if (success.events == null) {
                    success.events = new ArrayList<>();
                }
                loadedCount += success.events.size();
                // Existing events come first and the new page is appended after them, the reverse
                // of loadLatestEvents.
                ArrayList<SiteEvent> events = new ArrayList<>();
                events.addAll(currentEvents.events);
                events.addAll(success.events);
                success.events = events;
                currentEvents = success;
                callback.callSuccess(success);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject errorBody) {
                callback.callFailure(errorCode, errorMessage, errorBody);
            }

            @Override
            public void onFinish() {
                callback.callFinish();
            }
        };
    }
}
