/*
 * Turns the "custom" JSON string of a push notification into a site id, URL, global event id and
 * per-camera media, using the shared Moshi instance. GaltalorNotification.fromFirebase calls
 * fromJson and keeps the result as its custom data. It gives null when no string is passed or
 * parsing fails.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.Galtalor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * GaltalorNotificationCustom is a modeled counterpart of the custom JSON of a received notification.
 */
public class GaltalorNotificationCustom {

    private String siteId = "";
    private String url = "";
    private String globalEventId = "";
    private List<GaltalorNotificationMedia> media = new ArrayList<>();

    /**
     * Builds a model out of a simple json string
     * @param data as JSON
     * @return a filled model
     */
    @Nullable
    public static GaltalorNotificationCustom fromJson(@Nullable String data) {
        // A notification without a "custom" key ends here, so GaltalorNotification.getCustom can
        // return null.
        if (data == null) {
            return null;
        }
        // Only IOException is caught; any other exception from the adapter reaches the caller.
        try {
            return Galtalor.MOSHI.adapter(GaltalorNotificationCustom.class).fromJson(data);
        } catch (IOException e) {
            return null;
        }
    }

    public String getGlobalEventId() {
        return globalEventId;
    }

    public List<GaltalorNotificationMedia> getMedia() {
        return media;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The media list is left out of this text.
        final StringBuilder sb = new StringBuilder("GaltalorNotificationCustom{");
        sb.append("siteId='");
        sb.append(siteId).append('\'').append(", url='");
        sb.append(url).append('\'').append(", globalEventId='");
        sb.append(globalEventId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
