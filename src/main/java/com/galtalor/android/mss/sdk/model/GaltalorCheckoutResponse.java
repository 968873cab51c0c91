/*
 * Result of a checkout: a status string, intended to match one of the CHECKOUT_STATUS constants,
 * and a location string. Both default to empty strings.
 */
package com.galtalor.android.mss.sdk.model;

@SuppressWarnings("unused")
public class GaltalorCheckoutResponse
{
    public static final String CHECKOUT_STATUS_IMM_NEW = "immediate_new";
    public static final String CHECKOUT_STATUS_IMM_UPD = "immediate_update";
    public static final String CHECKOUT_STATUS_PPD_UPD = "postponed_update";
    public static final String CHECKOUT_STATUS_PPD_DEL = "postponed_delete";

    private String status = "";
    private String location = "";

    public String getLocation()
    {
        return location;
    }

    public String getStatus()
    {
        return status;
    }
}
