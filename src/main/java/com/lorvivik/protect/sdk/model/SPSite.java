package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

/**
 * The short site answer of GET /v4/api/site/{siteId}, read by the dashboard app widget: id, label
 * and security level. Fields carry the JSON names.
 */
public class SPSite {
    private String site_id = "";
    private String label = "";
    private String security_level = "";

    @NonNull
    public String getId() {
        return site_id == null ? "" : site_id;
    }

    @NonNull
    public String getLabel() {
        return label == null ? "" : label;
    }

    @NonNull
    public String getSecurityLevel() {
        return security_level == null ? "" : security_level;
    }
}
