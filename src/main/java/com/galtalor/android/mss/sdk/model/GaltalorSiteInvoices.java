package com.galtalor.android.mss.sdk.model;

import androidx.core.util.Pair;

/**
 * The invoices of one site: first is the site id, second the site's invoice list.
 */
public class GaltalorSiteInvoices extends Pair<String, GaltalorItems<GaltalorInvoice>> {

    public GaltalorSiteInvoices(String siteId, GaltalorItems<GaltalorInvoice> invoices) {
        super(siteId, invoices);
    }
}
