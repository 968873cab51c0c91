/*
 * Holds the Axa service's name, status and contact data as read from JSON; isRunning compares the
 * status text with STATUS_RUNNING.
 */
package com.lorvivik.protect.sdk.model;

/**
 * Axa assistance partner service.
 */
public class GaltalorServiceAxa {

    public static final String STATUS_RUNNING = "running";

    private String name = "axa";
    private String status = "";
    private GaltalorServiceAxaContact data = new GaltalorServiceAxaContact();

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public GaltalorServiceAxaContact getData() {
        return data;
    }

    /**
     * Calling equals on the constant means a null status gives false instead of throwing, and so
     * does the empty default.
     */
    public boolean isRunning() {
        return STATUS_RUNNING.equals(status);
    }
}
