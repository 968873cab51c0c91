package com.lorvivik.protect.sdk.model;

/**
 * Body of a service unsubscription: whether it ends now or at the end of the paid period.
 */
public class GaltalorUnsubscribedServiceParam {

    private boolean immediate = false;

    public boolean getImmediateUnsubscribe() {
        return immediate;
    }

    public void setImmediateUnsubscribe(boolean immediate) {
        this.immediate = immediate;
    }
}
