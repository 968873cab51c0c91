/*
 * Holds one monitoring service's name, status and contacts; isRunning compares the status text
 * with STATUS_RUNNING.
 */
package com.lorvivik.protect.sdk.model;

/**
 * Remote monitoring partner service (name "cops" or "sotel").
 */
public class GaltalorServiceSotel {

    public static final String STATUS_RUNNING = "running";

    private String name = "";
    private String status = "";
    private GaltalorServiceContacts data = new GaltalorServiceContacts();

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public GaltalorServiceContacts getData() {
        return data;
    }

    /**
     * Calling equals on the constant means a null or empty status gives false instead of throwing.
     */
    public boolean isRunning() {
        return STATUS_RUNNING.equals(status);
    }
}
