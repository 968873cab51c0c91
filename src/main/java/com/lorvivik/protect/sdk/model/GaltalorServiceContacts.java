package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

/**
 * Contacts of a monitoring service: a first contact, an optional second one and the authority.
 */
public class GaltalorServiceContacts {

    private GaltalorServiceContact contact1 = new GaltalorServiceContact();
    private GaltalorServiceContact contact2 = null;
    private GaltalorServiceAuthority authority = new GaltalorServiceAuthority();

    public GaltalorServiceContact getContact1() {
        return contact1;
    }

    public GaltalorServiceContact getContact2() {
        return contact2;
    }

    /**
     * The second contact, or an empty one when the service has none.
     */
    @NonNull
    public GaltalorServiceContact getOrEmptyContact2() {
        return contact2 == null ? new GaltalorServiceContact() : contact2;
    }

    public GaltalorServiceAuthority getAuthority() {
        return authority;
    }
}
