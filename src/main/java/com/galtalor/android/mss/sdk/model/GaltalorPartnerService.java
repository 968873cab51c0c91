package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Partner services of a site: Axa assistance, cops and sotel monitoring. A service the site does
 * not have is null.
 */
public class GaltalorPartnerService {

    private GaltalorServiceAxa axa = null;
    private GaltalorServiceCopsSotel cops = null;
    private GaltalorServiceCopsSotel sotel = null;

    @Nullable
    public GaltalorServiceAxa getAxa() {
        return axa;
    }

    @Nullable
    public GaltalorServiceCopsSotel getCops() {
        return cops;
    }

    @Nullable
    public GaltalorServiceCopsSotel getSotel() {
        return sotel;
    }

    /**
     * The emergency number and client number of the Axa assistance, or null when the site has no
     * Axa service or either number is empty.
     */
    @Nullable
    public GaltalorEmergencyData extractAxaEmergencyData() {
        GaltalorServiceAxaContact contact = axa == null ? null : axa.getData();
        if (contact == null || TextUtils.isEmpty(contact.getEmergencyPhone()) || TextUtils.isEmpty(contact.getClientNumber())) {
            return null;
        }
        return new GaltalorEmergencyData(contact.getEmergencyPhone(), contact.getClientNumber());
    }
}
