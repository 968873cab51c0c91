/*
 * Models one camera or alarm event on a timeline. getType maps the raw event string to an
 * EVENT_TYPE_ constant. getEndTime uses that type to stretch events whose start and end are equal
 * to a minimum length, so they cover a span rather than a single instant. The two factories build
 * events outside the normal field data: a shutter-closed span, and a provider event with every
 * other field left at its default.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A GaltalorTimelineEvent object for timeline sequences.
 */
public class GaltalorTimelineEvent extends GaltalorTimelineGenericEvent {

    public static final String EVENT_MEDIA_VIDEO = "video";
    public static final String EVENT_MEDIA_SPRITE = "sprite";
    static final String EVENT_MEDIA_GIF = "gif";
    static final String EVENT_TYPE_ALL = "all";
    static final String EVENT_TYPE_SECURITY = "security";
    static final String EVENT_TYPE_DIAGNOSIS = "diagnosis";
    /**
     * Added to occurred_at for PIR and PIR-motion events whose end equals their start.
     */
    private static final int MINIMAL_EVENT_DURATION = 10;
    /**
     * Added to occurred_at for smoke, section and shutter events whose end equals their start.
     */
    private static final int MINIMAL_SMOKE_EVENT_DURATION = 30;
    private String device_id = "";
    private String site_id = "";
    private String camera_id = "";
    private String event = "";
    private String message_type = "";
    private String camera_event_u_u_i_d = "";
    private int occurred_at = 0;
    private int end_at = 0;
    private int security_level = 0;
    private boolean has_media = false;
    private boolean isProviderEvent = false;

    /**
     * The event string makes getType return EVENT_TYPE_SHUTTER_CLOSE, so
     * shouldTimelineDisplayEvent shows it, and its id stays empty. Equal occurredAt and endedAt,
     * say 200 and 200, give an end time of 230.
     */
    public static GaltalorTimelineEvent newEmptyShutterClosedEvent(int occurredAt, int endedAt) {
        final GaltalorTimelineEvent event = new GaltalorTimelineEvent();
        event.event = "cameraStatus.shutter.close";
        event.occurred_at = occurredAt;
        event.end_at = endedAt;
        return event;
    }

    /**
     * The event string stays empty, so getType returns EVENT_TYPE_SHUTTER_OPEN; with both times at
     * 0, getEndTime returns 30.
     */
    public static GaltalorTimelineEvent providerEvent() {
        final GaltalorTimelineEvent event = new GaltalorTimelineEvent();
        event.isProviderEvent = true;
        return event;
    }

    @Override
    public long getEndTime() {
        // Example: a PIR event with occurred_at 100 and end_at 100 ends at 110, and a smoke event
        // with the same times ends at 130. When end_at differs, say 150, it is returned unchanged.
        // Tag events always return end_at.
        switch (getType()) {
            case EVENT_TYPE_PIR:
            case EVENT_TYPE_PIRMOTION:
                if (occurred_at == end_at) {
                    return occurred_at + MINIMAL_EVENT_DURATION;
                }
                return end_at;
            case EVENT_TYPE_SMOKE:
            case EVENT_TYPE_SECTION:
            case EVENT_TYPE_SHUTTER_CLOSE:
            case EVENT_TYPE_SHUTTER_OPEN:
                if (end_at == occurred_at) {
                    return occurred_at + MINIMAL_SMOKE_EVENT_DURATION;
                }
                return end_at;
            default:
                return end_at;
        }
    }

    @Override
    public void setEndTime(int endTime) {
        end_at = endTime;
    }

    @Override
    public String getId() {
        // Empty for events built by the two factories.
        return camera_event_u_u_i_d;
    }

    @Override
    public long getStartTime() {
        return occurred_at;
    }

    @Override
    public int getType() {
        // Any string not listed, including the empty default, gives EVENT_TYPE_SHUTTER_OPEN;
        // EVENT_TYPE_SECTION is never returned here.
        switch (event) {
            case "alarm.trespass.infraredDetection":
                return EVENT_TYPE_PIR;
            case "alarm.trespass.imageBelraLix":
            case "alarm.trespass.infraredImageDetection":
                return EVENT_TYPE_PIRMOTION;
            case "alarm.smoke.smokeDetection":
            case "alarm.domestic.fireDetection":
            case "alarm.smoke":
                return EVENT_TYPE_SMOKE;
            case "alarm.trespass.externalDoor":
            case "alarm.trespass.externalDoor.shockOnly":
            case "alarm.trespass.externalDoor.openingWithShock":
            case "alarm.trespass.externalDoor.openingWithoutShock":
            case "alarm.trespass.internalDoor":
            case "alarm.trespass.internalDoor.shockOnly":
            case "alarm.trespass.internalDoor.openingWithShock":
            case "alarm.trespass.internalDoor.openingWithoutShock":
            case "alarm.trespass.window":
            case "alarm.trespass.window.shockOnly":
            case "alarm.trespass.window.openingWithShock":
            case "alarm.trespass.window.openingWithoutShock":
            case "alarm.trespass.other":
            case "alarm.trespass.other.shockOnly":
            case "alarm.trespass.other.openingWithShock":
            case "alarm.trespass.other.openingWithoutShock":
                return EVENT_TYPE_TAG;
            case "cameraStatus.shutter.close":
                return EVENT_TYPE_SHUTTER_CLOSE;
        }
        return EVENT_TYPE_SHUTTER_OPEN;
    }

    public boolean hasMedia() {
        return has_media;
    }

    public boolean isProviderEvent() {
        return isProviderEvent;
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EVENT_TYPE_ALL, EVENT_TYPE_SECURITY, EVENT_TYPE_DIAGNOSIS})
    public @interface EventType {}

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EVENT_MEDIA_VIDEO, EVENT_MEDIA_SPRITE, EVENT_MEDIA_GIF})
    public @interface MediaFormat {}
}
