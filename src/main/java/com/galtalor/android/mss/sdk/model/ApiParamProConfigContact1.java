package com.galtalor.android.mss.sdk.model;

/**
 * Partner (pro) configuration: its first contact. Base model of UpdaterApiParamProConfigContact1.
 */
public class ApiParamProConfigContact1 {
    public GaltalorServiceV2SotelContact contact1;
}
