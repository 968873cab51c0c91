/*
 * Holds the shared hub and hands it to components once setHub has been called.
 */
package com.norlenor.internal;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.Hub;

public final class NorleNorInternal {

    private static Hub hub;

    private NorleNorInternal() {

    }

    /**
     * Synchronized so the hub check and the init call happen together. The return value tells the
     * caller whether init ran.
     */
    public static synchronized boolean componentInit(@NonNull FaInternalComponent component) {
        if (hub == null) {
            return false;
        } else {
            component.init(hub);
            return true;
        }
    }

    public static void setHub(@NonNull Hub hub) {
        NorleNorInternal.hub = hub;
    }
}
