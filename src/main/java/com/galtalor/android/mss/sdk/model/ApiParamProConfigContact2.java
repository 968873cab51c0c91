package com.galtalor.android.mss.sdk.model;

/**
 * Partner (pro) configuration: its second contact. Base model of UpdaterApiParamProConfigContact2.
 */
public class ApiParamProConfigContact2 {
    public GaltalorServiceV2SotelContact contact2;
}
