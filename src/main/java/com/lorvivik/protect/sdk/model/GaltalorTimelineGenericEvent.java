/*
 * Base for timeline events: subclasses supply start time, end time, id and an integer type code,
 * and the shared methods here use those to test overlap with a time range, decide which types a
 * timeline shows, and sort events by start time.
 */
package com.lorvivik.protect.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;

/**
 * Generic abstract class defining the timeline events
 */
public abstract class GaltalorTimelineGenericEvent
{
    /**
     * Integer type codes returned by getType; the sequence subclass returns EVENT_TYPE_SECTION.
     */
    public static final int EVENT_TYPE_PIR = 1;
    public static final int EVENT_TYPE_PIRMOTION = 2;
    public static final int EVENT_TYPE_SMOKE = 3;
    public static final int EVENT_TYPE_TAG = 4;
    public static final int EVENT_TYPE_SECTION = 5;
    public static final int EVENT_TYPE_SHUTTER_CLOSE = 6;
    public static final int EVENT_TYPE_SHUTTER_OPEN = 7;
    public static final int EVENT_TYPE_WATER = 8;
    public static final int EVENT_TYPE_HUMAN = 9;

    /**
     * Source retention means this annotation is dropped after compilation and has no runtime
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GaltalorEventType
    {
    }

    /**
     * Sorts events by ascending start time; Long.compare avoids the overflow that subtracting two
     * long times could cause.
     */
    public static final Comparator<GaltalorTimelineGenericEvent> DATE_ASC_COMPARATOR = GaltalorTimelineGenericEvent::compareByStartTime;

    /**
     * True when either bound of the range lies within the event's inclusive span, or the range
     * covers the whole event; with event 10–20, range 5–12 matches on iEnd and range 5–25 on the
     * last clause.
     */
    public boolean includes(long iStart, long iEnd)
    {
        return (iStart >= getStartTime() && iStart <= getEndTime()) || (iEnd >= getStartTime() && iEnd <= getEndTime()) || (iStart <= getStartTime() && iEnd >= getEndTime());
    }

    public boolean shouldTimelineDisplayEvent()
    {
        int eventType = getType();
        // Every listed code except SECTION and SHUTTER_OPEN returns true, and any unlisted code
        // returns false.
        return eventType == EVENT_TYPE_PIR || eventType == EVENT_TYPE_PIRMOTION || eventType == EVENT_TYPE_SMOKE || eventType == EVENT_TYPE_TAG || eventType == EVENT_TYPE_SHUTTER_CLOSE || eventType == EVENT_TYPE_WATER || eventType == EVENT_TYPE_HUMAN;
    }

    private static int compareStartTimes(GaltalorTimelineGenericEvent lhs, GaltalorTimelineGenericEvent rhs)
    {
        return Long.compare(lhs.getStartTime(), rhs.getStartTime());
    }

    public static int compareByStartTime(GaltalorTimelineGenericEvent lhs, GaltalorTimelineGenericEvent rhs)
    {
        return GaltalorTimelineGenericEvent.compareStartTimes(lhs, rhs);
    }

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract String getId();

    public abstract int getType();

    // Setters
    public abstract void setEndTime(int endTime);
}
