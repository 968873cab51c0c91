/*
 * Abstract base for timeline items that gives each one a start, an end, an id and an integer type.
 * The shared methods work only through those abstract getters. A comparator orders items by start
 * time, includes tests overlap with a time range, and shouldTimelineDisplayEvent filters items by
 * type.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;

/**
 * A generic event class.
 */
public abstract class GaltalorTimelineGenericEvent {

    @GaltalorEventType
    public static final int EVENT_TYPE_PIR = 1;
    @GaltalorEventType
    public static final int EVENT_TYPE_PIRMOTION = 2;
    @GaltalorEventType
    public static final int EVENT_TYPE_SMOKE = 3;
    @GaltalorEventType
    public static final int EVENT_TYPE_TAG = 4;
    @GaltalorEventType
    public static final int EVENT_TYPE_SECTION = 5;
    @GaltalorEventType
    public static final int EVENT_TYPE_SHUTTER_CLOSE = 6;
    @GaltalorEventType
    public static final int EVENT_TYPE_SHUTTER_OPEN = 7;

    public static final Comparator<GaltalorTimelineGenericEvent> DATE_ASC_COMPARATOR;

    static {
        // Long.compare avoids the overflow that a subtraction could cause; equal start times
        // compare as 0.
        DATE_ASC_COMPARATOR = (left, right) -> Long.compare(left.getStartTime(), right.getStartTime());
    }

    /**
     * Includes boolean.
     *
     * @param timeStart the time start
     * @param timeEnd   the time end
     * @return the boolean
     */
    public boolean includes(long timeStart, long timeEnd) {
        // Bounds are inclusive. Example: for an event from 100 to 130, the range 90 to 110 matches
        // by its end, 130 to 150 matches at the shared instant, 90 to 140 matches by covering it,
        // and 140 to 150 does not match.
        return (timeStart >= this.getStartTime() && timeStart <= this.getEndTime())
            || (timeEnd >= this.getStartTime() && timeEnd <= this.getEndTime())
            || (timeStart <= this.getStartTime() && timeEnd >= this.getEndTime());
    }

    /**
     * Gets end time.
     *
     * @return the end time
     */
    public abstract long getEndTime();

    public abstract void setEndTime(int endTime);

    /**
     * Gets id.
     *
     * @return the id
     */
    public abstract String getId();

    /**
     * Gets start time.
     *
     * @return the start time
     */
    public abstract long getStartTime();

    @GaltalorEventType
    public abstract int getType();

    /**
     * Does Timeline Display Event boolean.
     *
     * @return the boolean
     */
    public boolean shouldTimelineDisplayEvent() {
        @GaltalorEventType
        final int type = this.getType();
        // EVENT_TYPE_SECTION and EVENT_TYPE_SHUTTER_OPEN are left out, so items of those types
        // return false.
        return type == EVENT_TYPE_PIR
            || type == EVENT_TYPE_PIRMOTION
            || type == EVENT_TYPE_SMOKE
            || type == EVENT_TYPE_TAG
            || type == EVENT_TYPE_SHUTTER_CLOSE;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EVENT_TYPE_PIR, EVENT_TYPE_PIRMOTION, EVENT_TYPE_SMOKE,
        EVENT_TYPE_TAG, EVENT_TYPE_SECTION, EVENT_TYPE_SHUTTER_CLOSE,
        EVENT_TYPE_SHUTTER_OPEN})
    @interface GaltalorEventType {}
}
