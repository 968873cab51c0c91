package com.lorvivik.protect.sdk.model;

import android.util.Pair;

/**
 * The invoices of one site: first is the site id, second the invoices as the API lists them.
 */
public class LorvivikProtectSiteInvoices extends Pair<String, LorvivikProtectItems<GaltalorInvoice>> {

    @SuppressWarnings("unchecked")
    public LorvivikProtectSiteInvoices(String siteId, LorvivikProtectItems<?> invoices) {
        super(siteId, (LorvivikProtectItems<GaltalorInvoice>) invoices);
    }
}
