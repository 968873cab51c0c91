/*
 * Maps one timeline event record onto the integer type constants and time range of
 * GaltalorTimelineGenericEvent. getType turns the event key string into a type constant.
 * getEndTime uses that type to give an event with equal start and end times a minimum length.
 * Times are stored as int and widened to long by the getters. Two factories build events without
 * parsed data: a shutter-closed span between two times, and a provider marker.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * GaltalorTimelineEvent describes an event in the timeline.
 */
public class GaltalorTimelineEvent extends GaltalorTimelineGenericEvent {

    /**
     * @StringDef that regroups all media format
     */
    @StringDef({EVENT_MEDIA_GIF, EVENT_MEDIA_VIDEO, EVENT_MEDIA_SPRITE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaFormat {
    }

    /**
     * @StringDef that regroups all event type
     */
    @StringDef({EVENT_TYPE_ALL, EVENT_TYPE_DIAGNOSIS, EVENT_TYPE_SECURITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    /**
     * Minimum length, in the same units as occurred_at, given to zero-length PIR, PIR-motion and
     * human events.
     */
    private static final int MINIMAL_EVENT_DURATION = 10; // Minimal event length
    /**
     * Minimum length given to zero-length smoke, section, shutter-close, shutter-open and water
     * events.
     */
    private static final int MINIMAL_DOMESTIC_EVENT_DURATION = 30;

    public static final String EVENT_MEDIA_GIF = "gif";
    public static final String EVENT_MEDIA_VIDEO = "video";
    public static final String EVENT_MEDIA_SPRITE = "sprite";
    public static final String EVENT_TYPE_ALL = "all";
    public static final String EVENT_TYPE_DIAGNOSIS = "diagnosis";
    public static final String EVENT_TYPE_SECURITY = "security";

    private String device_id = "";
    private String site_id = "";
    private String camera_id = "";
    private String event = "";
    private String message_type = "";
    /**
     * Returned by getId as this event's id.
     */
    private String camera_event_u_u_i_d = "";
    /**
     * occurred_at and end_at share one time unit. When they are equal the event has no duration,
     * and getEndTime extends it.
     */
    private int occurred_at = 0;
    private int end_at = 0;
    private int security_level = 0;
    private boolean has_media = false;
    private boolean isProviderEvent = false;

    /**
     * The key used here is the one getType maps to EVENT_TYPE_SHUTTER_CLOSE. For example, timeFrom
     * 50 and timeTo 50 gives an end time of 50 + 30 = 80.
     */
    public static GaltalorTimelineEvent newEmptyShutterClosedEvent(final int timeFrom, final int timeTo) {
        final GaltalorTimelineEvent event = new GaltalorTimelineEvent();
        event.event = "cameraStatus.shutter.close";
        event.occurred_at = timeFrom;
        event.end_at = timeTo;
        return event;
    }

    /**
     * Only the flag is set. event stays empty, so getType falls to its default and reports
     * EVENT_TYPE_SHUTTER_OPEN. Both times stay 0, so getEndTime returns 30.
     */
    public static GaltalorTimelineEvent providerEvent() {
        GaltalorTimelineEvent event = new GaltalorTimelineEvent();
        event.isProviderEvent = true;
        return event;
    }

    /**
     * Gets this instance's id
     * @return event.camera_event_u_u_i_d
     */
    @Override
    public String getId() {
        return camera_event_u_u_i_d;
    }

    /**
     * Gets this instance's start time
     * @return long
     */
    @Override
    public long getStartTime() {
        return occurred_at;
    }

    /**
     * Gets this instance's end time; an event without duration gets a minimal one depending on its type
     * @return long
     */
    @Override
    public long getEndTime() {
        // Example with occurred_at 100 and end_at 100: a PIR event returns 110 and a water event
        // returns 130. A tag event returns 100, because tag has no case here.
        switch (getType()) {
            case EVENT_TYPE_PIR:
            case EVENT_TYPE_PIRMOTION:
            case EVENT_TYPE_HUMAN:
                // The minimum applies only on exact equality. An end_at earlier than occurred_at
                // is returned unchanged by the final return.
                if (occurred_at == end_at) {
                    return occurred_at + MINIMAL_EVENT_DURATION;
                }
                break;
            case EVENT_TYPE_SMOKE:
            case EVENT_TYPE_SECTION:
            case EVENT_TYPE_SHUTTER_CLOSE:
            case EVENT_TYPE_SHUTTER_OPEN:
            case EVENT_TYPE_WATER:
                if (end_at == occurred_at) {
                    return occurred_at + MINIMAL_DOMESTIC_EVENT_DURATION;
                }
                break;
        }
        return end_at;
    }

    /**
     * Sets the end at field again
     *
     * @param newEndAt new end at value
     */
    @Override
    public void setEndTime(int newEndAt) {
        // Replaces the stored end. getEndTime still adds the minimum if the new value equals
        // occurred_at for a listed type.
        end_at = newEndAt;
    }

    /**
     * Gets this instance's type.
     *
     * @return an int
     */
    @Override
    public int getType() {
        // Keys are matched exactly and case-sensitively. Each listed trespass variant (door,
        // window, shock and opening forms) collapses to EVENT_TYPE_TAG.
        switch (event) {
            case "cameraStatus.shutter.close":
                return EVENT_TYPE_SHUTTER_CLOSE;
            case "alarm.trespass.infraredDetection":
                return EVENT_TYPE_PIR;
            case "alarm.trespass.infraredImageDetection":
                return EVENT_TYPE_PIRMOTION;
            case "alarm.trespass.other":
            case "alarm.trespass.other.openingWithShock":
            case "alarm.trespass.other.openingWithoutShock":
            case "alarm.trespass.other.shockOnly":
            case "alarm.trespass.outdoor":
            case "alarm.trespass.indoor":
            case "alarm.trespass.window":
            case "alarm.trespass.window.shockOnly":
            case "alarm.trespass.window.openingWithoutShock":
            case "alarm.trespass.window.openingWithShock":
            case "alarm.trespass.internalDoor":
            case "alarm.trespass.internalDoor.shockOnly":
            case "alarm.trespass.internalDoor.openingWithoutShock":
            case "alarm.trespass.internalDoor.openingWithShock":
            case "alarm.trespass.externalDoor":
            case "alarm.trespass.externalDoor.shockOnly":
            case "alarm.trespass.externalDoor.openingWithoutShock":
            case "alarm.trespass.externalDoor.openingWithShock":
                return EVENT_TYPE_TAG;
            case "alarm.smoke.smokeDetection":
            case "alarm.domestic.fireDetection":
            case "alarm.smoke":
                return EVENT_TYPE_SMOKE;
            case "alarm.water":
                return EVENT_TYPE_WATER;
            case "alarm.trespass.imageBelraLix":
                return EVENT_TYPE_HUMAN;
            // Any key not listed above, including the empty default, is reported as a shutter-open
            // event. That type then gets the domestic minimum length in getEndTime.
            default:
                return EVENT_TYPE_SHUTTER_OPEN;
        }
    }

    /**
     * Gets the has_media field
     * @return true if this event has media
     */
    public boolean hasMedia() {
        return has_media;
    }

    /**
     * True only for instances built by providerEvent. newEmptyShutterClosedEvent leaves it false.
     */
    public boolean isProviderEvent() {
        return isProviderEvent;
    }
}
