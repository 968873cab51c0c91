package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An event of a site's history: what happened, when, where it came from and the photos taken.
 */
public class GaltalorSiteEvent {

    private String event_id = "";
    private String event_type = "";
    private String created_at = "";
    private GaltalorSiteEventOrigin origin = new GaltalorSiteEventOrigin();
    private List<GaltalorSiteEventPhoto> photos = new ArrayList<>();

    public String getEventId() {
        return event_id;
    }

    public String getEventType() {
        return event_type;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public GaltalorSiteEventOrigin getOrigin() {
        return origin;
    }

    public List<GaltalorSiteEventPhoto> getPhotos() {
        return photos;
    }
}
