package com.galtalor.android.mss.sdk.model;

/**
 * "snapshotready": a new snapshot of a camera is at snapshot_url.
 */
public class WsMsgSnapshotReady extends WsMsg {
    public static final String KEY = "snapshotready";

    private String snapshot_url = "";

    public String getSnapshotUrl() {
        return snapshot_url;
    }
}
