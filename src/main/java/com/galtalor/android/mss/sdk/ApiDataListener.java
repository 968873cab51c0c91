package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

/**
 * Told by ApiRequests when the SDK data were updated (true) or invalidated (false).
 */
public interface ApiDataListener {

    default void onDataUpdate(@NonNull BaseData data, boolean isFromServer) {
    }

    default void onDataUpdate(@NonNull GaltalorData data, boolean isFromServer) {
        onDataUpdate((BaseData) data, isFromServer);
    }
}
