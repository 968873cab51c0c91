/*
 * Holds profile fields shared by account classes, mapped to JSON under their own names except
 * phone_number, which uses "phone". Being abstract, it is only created through subclasses.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Class representing profil information.
 * Must be inherited for account/usr classes
 */
@JsonObject
public abstract class GaltalorAbstractUser {

    @JsonField
    public String firstname;

    @JsonField
    public String lastname;

    @JsonField
    public String user_id;

    @JsonField(name = "phone")
    public String phone_number;

    @JsonField(name = "locale")
    public String locale;

}
