/*
 * Holds the status answer of the API: maintenance and update flags, the minimal and current
 * versions, the enabled feature names and the languages with Google Assistant support. Feature
 * checks test whether a name is in the features list, except getServiceAdvertisingFlag, which
 * matches a prefix. The constructor sets the three flags and the minimal version; version,
 * features and languages keep their empty defaults unless filled from outside.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GaltalorApiInfo
{
    private static final String DETECTION_REGIONS_ONE = "detection_regions_one";
    private static final String SMOKE_ALARM_ONE = "smoke_alarm_listening_one";
    private static final String SMOKE_ALARM_V2_MSC = "smoke_alarm_listening_v2_msc";
    private static final String SMOKE_DETECTOR_SUPPORT = "smoke_detector_support";
    private static final String SERVICE_ADV_DATE = "webview_service_";
    private static final String RGPD_DELETE_ACCOUNT = "rgpd_delete_account";
    private static final String RGPD_LEGAL_DOCS = "legal_docs";

    /**
     * Boxed flags may be null. The getters below treat null as false.
     */
    private Boolean maintenance = false;
    //Force update
    private Boolean incompatible_app = false;
    //Suggest update
    private Boolean outdated_app = false;
    private String minimal_version = "";
    private String version = "";
    private List<String> features = new ArrayList<>();
    private List<String> google_assistant_supported_languages = new ArrayList<>();
    
    /**
     * Null arguments for the flags are accepted, since the getters read a null flag as false.
     */
    public GaltalorApiInfo(Boolean maintenance, Boolean incompatibleApp, Boolean outdatedApp, String minimalVersion)
    {
        this.maintenance = maintenance;
        this.incompatible_app = incompatibleApp;
        this.outdated_app = outdatedApp;
        this.minimal_version = minimalVersion;
    }

    /**
     * Exact, case-sensitive match through List.contains; an empty features list gives false for
     * every name.
     */
    public boolean hasFeature(String feature)
    {
        return features.contains(feature);
    }

    @Nullable
    public String getServiceAdvertisingFlag()
    {
        // When several features carry the prefix, the last one wins. Returns null when none do.
        String result = null;
        // Example: features ["webview_service_a", "detection_regions_one", "webview_service_b"]
        // returns "webview_service_b"; the full feature name is returned, prefix included.
        for (String feature : features)
        {
            if (feature.startsWith(SERVICE_ADV_DATE))
            {
                result = feature;
            }
        }
        return result;
    }

    public boolean hasGoogleAssistantSupport(String language)
    {
        // A null language or null list gives false.
        return language != null && google_assistant_supported_languages != null && google_assistant_supported_languages.contains(language);
    }

    public boolean hasMscSmokeAlarmV2()
    {
        return hasFeature(SMOKE_ALARM_V2_MSC);
    }

    public boolean hasOneSmokeAlarm()
    {
        return hasFeature(SMOKE_ALARM_ONE);
    }

    public boolean hasSmokeDetectorSupport()
    {
        return hasFeature(SMOKE_DETECTOR_SUPPORT);
    }

    /**
     * Reports the maintenance flag; true only when it holds true.
     */
    public boolean isServerGivingUp()
    {
        return maintenance != null && maintenance;
    }

    public boolean mustUpdateApp()
    {
        return incompatible_app != null && incompatible_app;
    }

    /**
     * Unlike mustUpdateApp, this reads outdated_app, the suggested update.
     */
    public boolean shouldUpdateApp()
    {
        return outdated_app != null && outdated_app;
    }

    /**
     * Returns false regardless of the features list. canAccessRgpdDocs does the same.
     */
    public boolean canDeleteAccount()
    {
        return false;
    }

    public boolean canAccessRgpdDocs()
    {
        return false;
    }
}
