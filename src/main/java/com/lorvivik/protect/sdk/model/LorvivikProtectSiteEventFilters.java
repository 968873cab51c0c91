package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A LorvivikProtectSiteEventFilters builder.
 */
public class LorvivikProtectSiteEventFilters {

    private int order;
    private int limit;
    private String date_max;
    private String date_min;
    private String end_before;
    private String message_type;
    private String start_after;

    /**
     * Instantiates a new builder filter.
     *
     * @param limit the limit
     */
    private LorvivikProtectSiteEventFilters(int limit) {
        this.limit = limit;
    }

    /**
     * Method to initialize a builder filter.
     *
     * @param limit the limit
     */
    public static LorvivikProtectSiteEventFilters build(int limit) {
        return new LorvivikProtectSiteEventFilters(limit);
    }

    /**
     * Null values are skipped, so an unset filter never appears as a key in the map.
     */
    private static void putOpt(HashMap<String, String> map, String name, String value) {
        if (value != null) {
            map.put(name, value);
        }
    }

    /**
     * Extends the daily period to be before {date_max} 23:59:59.
     *
     * @param date_max max date for events
     */
    public LorvivikProtectSiteEventFilters setDateMax(Calendar date_max) {
        // This changes the caller's Calendar. The time fields are set in that calendar's own time
        // zone before it is formatted.
        date_max.set(Calendar.SECOND, 59);
        date_max.set(Calendar.MINUTE, 59);
        date_max.set(Calendar.HOUR_OF_DAY, 23);
        this.date_max = Utils.calendarToIso8601(date_max, Utils.FORMAT_UTC);
        return this;
    }

    /**
     * Extends the filter to include events whose day is after date_min 0h00:00.
     *
     * @param date_min min date for events
     */
    public LorvivikProtectSiteEventFilters setDateMin(Calendar date_min) {
        // As in setDateMax, the given Calendar is changed in place, here to the start of its day.
        date_min.set(Calendar.SECOND, 0);
        date_min.set(Calendar.MINUTE, 0);
        date_min.set(Calendar.HOUR_OF_DAY, 0);
        this.date_min = Utils.calendarToIso8601(date_min, Utils.FORMAT_UTC);
        return this;
    }

    /**
     * Extends the filter to include events that occurred before the specified event id.
     *
     * @param end_before event id
     */
    public LorvivikProtectSiteEventFilters setEndBefore(String end_before) {
        this.end_before = end_before;
        return this;
    }

    /**
     * Extends the filter to restrict the search on the specified message type.
     *
     * @param message_type type of notification
     */
    public LorvivikProtectSiteEventFilters setMessageType(String message_type) {
        this.message_type = message_type;
        return this;
    }

    /**
     * The sorting order to apply on events.
     *
     * @param order order
     */
    public LorvivikProtectSiteEventFilters setOrder(int order) {
        this.order = order;
        return this;
    }

    /**
     * Extends the filter to include events that occurred after the specified event id.
     *
     * @param start_after event id
     */
    public LorvivikProtectSiteEventFilters setStartAfter(String start_after) {
        this.start_after = start_after;
        return this;
    }

    public Map<String, String> toMap() {
        HashMap<String, String> event_filters = new HashMap<>();
        // Zero counts as unset for limit and order, so neither can be sent as 0. For example,
        // build(20) with nothing else set gives only limit=20.
        putOpt(event_filters, "limit", (limit != 0) ? String.valueOf(limit) : null);
        putOpt(event_filters, "date_min", date_min);
        putOpt(event_filters, "date_max", date_max);
        putOpt(event_filters, "end_before", end_before);
        putOpt(event_filters, "start_after", start_after);
        putOpt(event_filters, "message_type", message_type);
        putOpt(event_filters, "order", (order != 0) ? String.valueOf(order) : null);
        return event_filters;
    }

}
