/*
 * Holds the sites list read from the JSON key "items".
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class GaltalorSites {
    @JsonField(name = "items")
    public List<GaltalorSite> sites;

    public GaltalorSites() {
        sites = new ArrayList<>();
    }

    /**
     * True only when at least one site is present, and sites must not be null.
     */
    final boolean hasSites() {
        return sites.size() > 0;
    }
}
