/*
 * Wraps a list of CopsAuthority entries mapped to the JSON key items; the list starts empty rather
 * than null.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class CopsAuthorityList {
    @JsonField(fieldName = "items")
    public List<CopsAuthority> authorities = new ArrayList<CopsAuthority>();
}
