package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

/**
 * GaltalorDiagnosisItem is a single device problem of a GaltalorDiagnosis.
 */
public class GaltalorDiagnosisItem {

    /**
     * Possible values of problem. Matching is exact: AutoProtection maps to "assaulted", and
     * AcFailure is mixed case.
     */
    public static final String NotInRange = "not_in_range";
    public static final String NotConnected = "not_connected";
    public static final String LowBattery = "low_battery";
    public static final String Jamming = "jamming";
    public static final String WeakSignal = "weak_signal";
    public static final String AutoProtection = "assaulted";
    public static final String AcFailure = "AC_failure";

    /**
     * Public and mutable. This and problem stay null when absent, and the getters pass the null
     * through.
     */
    @Nullable
    public String device_id = null;
    @Nullable
    public String problem = null;

    /**
     * Gets the device id of this item
     * @return the device id of this item
     */
    public String getDeviceId() {
        return device_id;
    }

    /**
     * Gets the problem of this item
     * @return the problem of the item
     */
    public String getProblem() {
        return problem;
    }
}
