/*
 * Holds one camera's status; each annotated field maps to the JSON key named in its annotation.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CurrentServiceCameraStatus {


    @JsonField(fieldName = "cvr_active")
    public boolean cvr_active;

    @JsonField(fieldName = "device_id")
    public String device_id;

    @JsonField(fieldName = "price")
    public int price;

    @JsonField(fieldName = "camera_name")
    public String camera_name;

    @JsonField(fieldName = "uninstalled")
    public boolean uninstalled;

    /**
     * Has no annotation, so the JSON helper never sets it, and a parsed object keeps false.
     */
    public boolean isFirstCamera = false;

}
