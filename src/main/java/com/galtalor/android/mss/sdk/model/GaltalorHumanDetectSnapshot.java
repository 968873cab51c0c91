package com.galtalor.android.mss.sdk.model;

/**
 * A camera snapshot taken on a human detection, waiting for the user to qualify it.
 */
public class GaltalorHumanDetectSnapshot {

    private String snapshot_id = "";
    private String date = "";
    private String url = "";

    public String getSnapshotId() {
        return snapshot_id;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }
}
