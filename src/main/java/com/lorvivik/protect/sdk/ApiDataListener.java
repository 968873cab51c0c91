package com.lorvivik.protect.sdk;

import androidx.annotation.Nullable;

/**
 * Told by ApiRequests.notifyDataListeners when the SDK data were updated.
 */
public interface ApiDataListener {

    default void onDataUpdate(@Nullable GaltalorData data, boolean isFromServer) {
    }
}
