package com.galtalor.android.mss.sdk.model;

/**
 * Status to the Network service ( point of access of the coverage network (four bars) of the phone network )
 *
 */
@SuppressWarnings("CanBeFinal")
public class GaltalorCurrentServiceGsmNetworkStatus {

    /**
     * Same field layout as GaltalorCurrentServiceEmergencyStatus but a separate type. By default the
     * flags are false and the strings are empty.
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
