package com.galtalor.android.mss.sdk.model;

/**
 * Access to professional or emergency service.
 *
 */
@SuppressWarnings("CanBeFinal")
public class GaltalorCurrentServiceEmergencyStatus {

    /**
     * This type also backs pro_monitoring_status and emergency_network_status in
     * GaltalorCurrentService. An unfilled object reads as hidden, unavailable and without warning.
     */
    private String provider = "";
    private boolean displayed = false;
    private boolean available = false;
    private String linked_code = "";
    private boolean warning = false;

    public boolean isDisplayed() {
        return displayed;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isWarning() {
        return warning;
    }

    public String getLinkedCode() {
        return linked_code;
    }

    public String getProvider() {
        return provider;
    }

}
