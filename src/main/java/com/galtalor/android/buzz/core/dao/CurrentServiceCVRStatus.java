/*
 * Holds the CVR status flags, span, linked code and per-camera statuses, each mapped to a JSON
 * key.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class CurrentServiceCVRStatus {
    @JsonField(fieldName = "available")
    public boolean available;
    /**
     * Starts empty, but the JSON helper replaces it with null when "cameras" is not an array.
     */
    @JsonField(fieldName = "cameras")
    public List<CurrentServiceCameraStatus> cameras = new ArrayList();
    @JsonField(fieldName = "cvr_span")
    public int cvr_span;
    @JsonField(fieldName = "displayed")
    public boolean displayed;
    @JsonField(fieldName = "linked_code")
    public String linked_code;
    @JsonField(fieldName = "warning")
    public boolean warning;
}
