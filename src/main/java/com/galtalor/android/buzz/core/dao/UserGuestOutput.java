/*
 * Holds a guest user's identity, names, photo id, site id and profiles, mapped from JSON keys of
 * the same names; profiles has no default and stays null until assigned.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.List;

@JsonType
public class UserGuestOutput {

    @JsonField(fieldName = "user_id")
    public String user_id;

    @JsonField(fieldName = "profiles")
    public List<Profile> profiles;

    @JsonField(fieldName = "firstname")
    public String firstname;

    @JsonField(fieldName = "photo_id")
    public String photo_id;

    @JsonField(fieldName = "site_id")
    public String site_id;

    @JsonField(fieldName = "display_name")
    public String display_name;

    @JsonField(fieldName = "lastname")
    public String lastname;

}
