/*
 * Holds one string read from or written under the JSON key "location".
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class ChangeCardResponse {
    @JsonField(fieldName = "location")
    public String location;
}
