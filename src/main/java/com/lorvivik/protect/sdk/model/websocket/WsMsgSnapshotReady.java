package com.lorvivik.protect.sdk.model.websocket;

/**
 * "snapshotready": a new snapshot of a camera can be fetched at snapshot_url.
 */
public class WsMsgSnapshotReady extends WsMsg {
    public static final String KEY = "snapshotready";
    private String snapshot_url = "";

    public String getSnapshotUrl() {
        return snapshot_url;
    }
}
