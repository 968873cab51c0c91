/*
 * Holds one status block with three flags and two strings, each mapped to the JSON key in its
 * annotation. CurrentService's helper parses two different keys into it.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CurrentServiceEmergencyStatus {

    @JsonField(fieldName = "displayed")
    public boolean displayed;

    @JsonField(fieldName = "linked_code")
    public String linked_code;

    @JsonField(fieldName = "provider")
    public String provider;

    @JsonField(fieldName = "available")
    public boolean available;

    @JsonField(fieldName = "warning")
    public boolean warning;

}
