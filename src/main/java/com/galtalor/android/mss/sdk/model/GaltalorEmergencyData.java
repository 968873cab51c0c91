package com.galtalor.android.mss.sdk.model;

/**
 * GaltalorEmergencyData holds a phone number and a client id for an emergency.
 */
public class GaltalorEmergencyData {

    private String clientId;
    private String number;

    /**
     * Constructor
     * @param number the number
     * @param clientId the client id
     */
    public GaltalorEmergencyData(String number, String clientId) {
        this.number = number;
        this.clientId = clientId;
    }

    /**
     * Gets this instance's client id
     * @return client id
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Gets this instance's phone number
     * @return phone number
     */
    public String getNumber() {
        return number;
    }
}
