package com.lorvivik.protect.sdk.model;

import com.squareup.moshi.Json;

/**
 * A camera snapshot taken on a human detection, waiting for the user to qualify it.
 */
public class GaltalorHumanDetectSnapshot {

    @Json(name = "snapshot_id")
    private String id = "";
    private String date = "";
    private String url = "";

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }
}
