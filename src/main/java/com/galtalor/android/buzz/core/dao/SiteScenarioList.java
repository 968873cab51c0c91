/*
 * Wraps the scenario outputs found under the JSON key items. The list starts empty rather than
 * null.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class SiteScenarioList {
    @JsonField(fieldName = "items")
    public List<SiteScenarioOutput> items = new ArrayList<>();
}
