package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.Galtalor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GaltalorDiagnosis represents the diagnosis of a site.
 */
public class GaltalorDiagnosis {

    /**
     * getMainStatus returns one of these values, so compare against the constants.
     */
    public static final String DIAGNOSIS_DEVICE_OFFLINE = "device-offline";
    public static final String DIAGNOSIS_DEVICE_WARNING = "device-warning";
    /**
     * The value differs from the constant name, so always use the constant rather than the
     * literal.
     */
    public static final String DIAGNOSIS_DEVICE_UPDATE = "master-update-in-progress";
    public static final String DIAGNOSIS_NOT_AUTHORIZED = "not-authorized";
    public static final String DIAGNOSIS_OK = "ok";
    public static final String DIAGNOSIS_SUBSCRIPTION_REQUIRED = "subscription-required";

    private String main_status = "";
    private String main_message = "";
    private boolean device_diagnosis_available = false;
    private boolean device_diagnosis_expired = false;
    /**
     * A raw-typed map. Its entries are passed unchanged with main_message to the dictionary
     * lookup.
     */
    private Map<String, String> main_message_vars = new HashMap();
    /**
     * Stays null when no items exist, not empty, so callers must null-check.
     */
    @Nullable
    private List<GaltalorDiagnosisItem> items = null;

    /**
     * Gets a list of the items of this diagnosis or null if it doesn't exists.
     * @return a list of {@link GaltalorDiagnosisItem}
     */
    @Nullable
    public List<GaltalorDiagnosisItem> getItems() {
        return items;
    }

    /**
     * Gets the raw main message of this diagnosis.
     * @return the raw main message
     */
    public String getMainMessage() {
        return main_message;
    }

    /**
     * Gets a map of parameters used in the main message of this diagnosis.
     * @return a map of parameters used in the main message
     */
    public Map<String, String> getMainMessageVars() {
        return main_message_vars;
    }

    /**
     * Gets the main status of this diagnosis or {@link #DIAGNOSIS_OK} if everything is ok.
     * @return the main status
     */
    public String getMainStatus() {
        return main_status;
    }

    /**
     * Gets the translated main message of this diagnosis.
     * @return the main message translated in user's language
     */
    public String getTranslatedMessage() {
        // main_message is the lookup key, not display text. This needs Galtalor data to be
        // available at call time.
        return Galtalor.getData().getStringDictionary(main_message, main_message_vars);
    }

    /**
     * Gets if this main status can be detailed in multiple device items.
     * @return true if this main status can be detailed in multiple device items
     */
    public boolean isDeviceDiagnosisAvailable() {
        return device_diagnosis_available;
    }

    /**
     * Gets if this diagnosis has expired.
     * @return true if this diagnosis has expired
     */
    public boolean isDeviceDiagnosisExpired() {
        return device_diagnosis_expired;
    }

    /**
     * The only setter here. All other fields stay as they were first set.
     */
    public void setDeviceDiagnosisExpired(boolean device_diagnosis_expired) {
        this.device_diagnosis_expired = device_diagnosis_expired;
    }
}
