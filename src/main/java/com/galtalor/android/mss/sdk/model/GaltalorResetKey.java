package com.galtalor.android.mss.sdk.model;

/**
 * GaltalorResetKey is the content of a reset key object.
 */
public class GaltalorResetKey {

    /**
     * Public and mutable. It reads as empty until it is assigned.
     */
    public String reset = "";

    /**
     * Gets this reset key
     * @return the reset key
     */
    public String getReset() {
        return reset;
    }

}
