package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Partner services of a site: Axa assistance, cops and sotel monitoring. A service the site does
 * not have is null.
 */
public class GaltalorPartnerService {

    private GaltalorServiceAxa axa = null;
    private GaltalorServiceSotel cops = null;
    private GaltalorServiceSotel sotel = null;

    public GaltalorServiceAxa getAxa() {
        return axa;
    }

    public GaltalorServiceSotel getCops() {
        return cops;
    }

    public GaltalorServiceSotel getSotel() {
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
