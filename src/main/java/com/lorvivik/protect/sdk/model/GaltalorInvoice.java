package com.lorvivik.protect.sdk.model;

import java.util.Comparator;

/**
 * An invoice of a site's paid services.
 */
public class GaltalorInvoice {

    /**
     * Newest first, by the ISO 8601 payment date (which sorts as text).
     */
    public static final Comparator<GaltalorInvoice> ANTE_CHRONOLOGICAL_BY_SITE_COMPARATOR = new Comparator<GaltalorInvoice>() {
        @Override
        public int compare(GaltalorInvoice o1, GaltalorInvoice o2) {
            return o2.getPaidOn().compareTo(o1.getPaidOn());
        }
    };

    private String paid_on = "";
    private float amount = 0f;
    private String currency = "";
    private String invoice_url = "";

    public String getPaidOn() {
        return paid_on == null ? "" : paid_on;
    }

    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInvoiceUrl() {
        return invoice_url;
    }
}
