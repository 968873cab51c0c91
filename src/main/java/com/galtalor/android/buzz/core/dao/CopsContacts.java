/*
 * Groups the authority and two contacts that make up the cops service's data object, each mapped
 * to its own JSON key.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CopsContacts {
    @JsonField(fieldName = "authority")
    public CopsAuthority authority;
    @JsonField(fieldName = "contact1")
    public CopsContact contact1;
    @JsonField(fieldName = "contact2")
    public CopsContact contact2;
}
