/*
 * Holds one CVR option: an integer span, a selected flag and two lists of ServiceCVRPrice, one for
 * the first camera and one for the others, each bound by @JsonField.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;

@JsonType
public class ServiceCVROption {
    @JsonField(fieldName = "first_camera_prices")
    public ArrayList<ServiceCVRPrice> first_camera_prices;

    @JsonField(fieldName = "cvr_span")
    public int cvr_span;

    @JsonField(fieldName = "other_camera_prices")
    public ArrayList<ServiceCVRPrice> other_camera_prices;

    @JsonField(fieldName = "selected")
    public boolean selected;
}
