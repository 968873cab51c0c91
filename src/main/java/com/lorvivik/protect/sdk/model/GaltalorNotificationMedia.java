package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

/**
 * One camera's media in the custom JSON of a detection notification (see GaltalorNotificationCustom):
 * its snapshot, the video once ready, and the timeline event they belong to.
 */
public class GaltalorNotificationMedia {

    private String camera_id = "";
    private String timeline_event_id = "";
    private String snapshot_url = null;
    private String video_url = null;

    public String getCameraId() {
        return camera_id;
    }

    public String getTimelineEventId() {
        return timeline_event_id;
    }

    @Nullable
    public String getSnapshotUrl() {
        return snapshot_url;
    }

    @Nullable
    public String getVideoUrl() {
        return video_url;
    }
}
