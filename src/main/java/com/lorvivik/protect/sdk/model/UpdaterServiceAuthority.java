/*
 * Collects a phone number and a description for a service authority as fields that start null,
 * with chained setters, and gives GaltalorServiceAuthority.class to the superclass as its target
 * type.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

public class UpdaterServiceAuthority extends UpdaterWithJavaReflection<GaltalorServiceAuthority> {
    private String phone = null;
    private String description = null;

    public UpdaterServiceAuthority() {
        super(GaltalorServiceAuthority.class);
    }

    public UpdaterServiceAuthority setDescription(String description) {
        this.description = description; return this;
    }

    public UpdaterServiceAuthority setPhone(String phone) {
        this.phone = phone; return this;
    }
}
