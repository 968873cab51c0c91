package com.galtalor.android.mss.sdk.model;

/**
 * Behaviour of an Hkp device in one security level (armed, partial, disarmed). Field names are the
 * JSON names, as UpdaterHkpDeviceBehaviorPartial copies by field name.
 */
public class HkpDeviceBehaviorMode {

    private boolean enabled = false;
    private boolean chime = false;
    private boolean deterrence = false;
    private boolean indoor_siren_enabled_on_outdoor_detection = false;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isChime() {
        return chime;
    }

    public boolean isDeterrence() {
        return deterrence;
    }

    public boolean isIndoorSirenEnabledOnOutdoorDetection() {
        return indoor_siren_enabled_on_outdoor_detection;
    }
}
