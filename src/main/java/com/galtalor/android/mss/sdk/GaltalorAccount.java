/*
 * An account: the shared profile fields plus a login stored under the JSON key "username".
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Represent an account.
 */
@JsonObject
public class GaltalorAccount extends GaltalorAbstractUser {

    @JsonField(name = "username")
    public String login;

}
