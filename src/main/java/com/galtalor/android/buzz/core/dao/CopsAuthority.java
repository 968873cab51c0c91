/*
 * Holds a description and a phone string under the JSON keys of the same names.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CopsAuthority {
    @JsonField(fieldName = "description")
    public String description;

    @JsonField(fieldName = "phone")
    public String phone;
}
