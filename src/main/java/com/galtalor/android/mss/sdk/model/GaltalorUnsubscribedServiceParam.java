package com.galtalor.android.mss.sdk.model;

/**
 * Body of a service unsubscription: whether it ends now or at the end of the paid period.
 */
public class GaltalorUnsubscribedServiceParam {

    private final boolean immediate;

    public GaltalorUnsubscribedServiceParam(boolean immediate) {
        this.immediate = immediate;
    }

    public boolean isImmediate() {
        return immediate;
    }
}
