/*
 * Data holder for one JSON object with five string fields, such as video and snapshot URLs and
 * camera and timeline event ids, each mapped to the key in its annotation.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class NotificationMedia {

    @JsonField(fieldName = "video_url")
    public String video_url;

    @JsonField(fieldName = "camera_label")
    public String camera_label;

    @JsonField(fieldName = "camera_id")
    public String camera_id;

    @JsonField(fieldName = "timeline_event_id")
    public String timeline_event_id;

    @JsonField(fieldName = "snapshot_url")
    public String snapshot_url;

}
