/*
 * Holds a site's label and site_id strings, each mapped to the JSON key of the same name.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class ServiceSite {
    @JsonField(fieldName = "label")
    public String label;

    @JsonField(fieldName = "site_id")
    public String site_id;
}
