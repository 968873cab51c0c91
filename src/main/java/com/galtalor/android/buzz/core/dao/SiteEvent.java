/*
 * Holds one site event read from JSON: when it occurred, its message key and type, attached
 * photos, its origin and the medium it came through. message_vars carries no @JsonField, unlike
 * the other fields, and starts as an empty map.
 */
package com.galtalor.android.buzz.core.dao;

import android.text.TextUtils;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonType
public class SiteEvent {
    @JsonField(fieldName = "occurred_at")
    public String occurred_at;
    @JsonField(fieldName = "message_key")
    public String message_key;
    @JsonField(fieldName = "message_type")
    public String message_type;
    public HashMap<String, String> message_vars = new HashMap<String, String>();
    @JsonField(fieldName = "photos")
    public List<SiteEventPhoto> photos = new ArrayList<SiteEventPhoto>();
    @JsonField(fieldName = "origin")
    public SiteEventOrigin origin;
    @JsonField(fieldName = "medium")
    public String medium;

    @Override
    public String toString() {
        // Joins the fields with spaces. message_vars, photos and origin print through their own
        // toString.
        return "SiteEvent : " + occurred_at + " " + message_type + " " + message_key + " " + message_vars + " " + photos + " " + origin + " ";
    }

    public boolean isEventFromMFA() {
        // True only for one specific medium value. The empty check keeps a null medium from
        // reaching equals.
        return !TextUtils.isEmpty(medium) && medium.equals("galtalorAround");
    }
}
