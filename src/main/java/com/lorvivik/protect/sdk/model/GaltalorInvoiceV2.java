package com.lorvivik.protect.sdk.model;

/**
 * An invoice of the services v2 offer. Fields start as empty strings or zero, never null.
 */
public class GaltalorInvoiceV2 {

    private String invoiced_id = "";
    private String paid_on = "";
    private float amount = 0f;
    private String currency = "";
    private String download_url = "";

    public String getInvoicedId() {
        return invoiced_id;
    }

    public String getPaidOn() {
        return paid_on;
    }

    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDownloadUrl() {
        return download_url;
    }
}
