package com.galtalor.android.mss.sdk.model;

/**
 * Door and window opening detector.
 */
public class GaltalorTag extends GaltalorDevice {
    public static final String DEFINITION_ID = "mss_tag";
}
