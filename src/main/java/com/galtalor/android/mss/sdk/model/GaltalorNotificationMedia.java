package com.galtalor.android.mss.sdk.model;

/**
 * One camera's media in the custom JSON of a detection notification (see GaltalorNotificationCustom):
 * its snapshot, the video once ready, and the timeline event they belong to.
 */
public class GaltalorNotificationMedia {

    private String camera_id = "";
    private String camera_label = "";
    private String timeline_event_id = "";
    private String snapshot_url = null;
    private String video_url = null;
}
