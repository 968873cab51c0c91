/*
 * Holds a feature entry with a style string, a text and an integer group, each bound to the JSON
 * key of the same name.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class ServiceFeature {
    @JsonField(fieldName = "style")
    public String style;

    @JsonField(fieldName = "text")
    public String text;

    @JsonField(fieldName = "group")
    public int group;
}
