package com.lorvivik.protect.sdk.model.device.hkp;

/**
 * Hkp power-cut detector. It has no generated adapter, so it stays a Java class that Moshi reads
 * by reflection.
 */
public class HkpRiskDetectorPower extends HkpDevice {
    public static final String DEFINITION_ID = "home_secure_risk_detector_power";
}
