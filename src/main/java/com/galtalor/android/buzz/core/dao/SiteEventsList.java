/*
 * Wraps the site events found under the JSON key items. The list starts empty, not null.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class SiteEventsList {
    @JsonField(fieldName = "items")
    public List<SiteEvent> events = new ArrayList<>();
}
