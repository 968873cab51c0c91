package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

/**
 * Partner services of a site: Axa assistance, cops and sotel monitoring. A service the site does
 * not have is null.
 */
public class GaltalorPartnerService {

    private GaltalorServiceAxa axa = null;
    private GaltalorServiceSotel cops = null;
    private GaltalorServiceSotel sotel = null;

    @Nullable
    public GaltalorServiceAxa getAxa() {
        return axa;
    }

    @Nullable
    public GaltalorServiceSotel getCops() {
        return cops;
    }

    @Nullable
    public GaltalorServiceSotel getSotel() {
        return sotel;
    }
}
