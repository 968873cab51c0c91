/*
 * When the view is created, runs the parent's setup first, then clears the inherited sInvoiceList
 * and sSiteList, so they are null only afterwards.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.invoice;

import android.os.Bundle;
import android.view.View;

public class FullSiteInvoicesFragment extends InvoicesFragment {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //empty the sInvoiceList and sSiteList when in FullSiteMode.
        sInvoiceList = null;
        sSiteList = null;
    }
}
