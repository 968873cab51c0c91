package com.lorvivik.protect.sdk.model;

/**
 * Result of a LoRaWAN coverage test of a site.
 */
public class GaltalorLorawanTestResult {

    private boolean lorawan_test_success = false;

    public boolean isLorawanTestSuccess() {
        return lorawan_test_success;
    }
}
