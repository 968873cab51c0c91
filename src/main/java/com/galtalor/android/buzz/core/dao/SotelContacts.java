/*
 * Pairs two optional contacts stored under the keys contact1 and contact2, and either may be null.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class SotelContacts {

    @JsonField(fieldName = "contact1")
    public SotelContact contact1;
    @JsonField(fieldName = "contact2")
    public SotelContact contact2;
}
