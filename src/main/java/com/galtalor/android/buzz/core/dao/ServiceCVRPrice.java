/*
 * Holds one price entry of a CVR option: a period, an integer price and a text, each bound to a
 * JSON key by @JsonField.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class ServiceCVRPrice {
    @JsonField(fieldName = "period")
    public String period;
    @JsonField(fieldName = "price")
    public int price;
    @JsonField(fieldName = "text")
    public String text;

}
