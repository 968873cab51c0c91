package com.galtalor.android.mss.sdk.model;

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
}
