/*
 * Stores emergency data for one site from the services answer: phone and client number are
 * registered only when the whole chain is non-null and both are non-empty, otherwise the site gets
 * empty emergency data. The loader passed in is not kept.
 */
package com.galtalor.android.buzz.startup;

import android.text.TextUtils;

import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.PartnerService;
import com.galtalor.android.buzz.core.session.CurrentSession;

class ServiceCallback extends ApiCallback {

    private String siteId;

    ServiceCallback(SplashLoader splashLoader, String siteId) {
        this.siteId = siteId;
    }

    @Override
    public void onSuccess(Object content) {
        PartnerService service = (PartnerService) content;
        if (service != null && service.axa != null && service.axa.data != null && !TextUtils.isEmpty(service.axa.data.client_number) && !TextUtils.isEmpty(service.axa.data.emergency_phone)) {
            CurrentSession.registerFullEmergencyData(this.siteId, service.axa.data.emergency_phone, service.axa.data.client_number);
        } else {
            CurrentSession.registerEmptyEmergencyData(this.siteId);
        }
    }
}
