package com.lorvivik.protect.sdk.model;

/**
 * Authority (police station, ...) called by a monitoring service.
 */
public class GaltalorServiceAuthority {

    private String phone = "";
    private String description = "";

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }
}
