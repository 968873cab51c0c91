/*
 * Adds two human-detection calls to the video requests, each passing straight to the device
 * endpoints and unwrapping the Retrofit response through the shared transformer. One lists the
 * detection snapshots for a device, and the other posts a status for one snapshot identified by
 * its id.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorHumanDetectSnapshot;
import com.galtalor.android.mss.sdk.model.GaltalorHumanDetectStatus;

import io.reactivex.Single;

import java.util.List;

public class ApiRequestsVideoGaltalor extends ApiRequestsVideo {

    public Single<List<GaltalorHumanDetectSnapshot>> humanDetectSnapshots(@NonNull String siteId, @NonNull String deviceId) {
        return Galtalor.getApi().deviceEndpoints.humanDetectSnapshots(siteId, deviceId)
                                  .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> sendHumanDetectStatus(
            @NonNull String siteId,
            @NonNull String deviceId,
            @NonNull String snapshotId,
            @NonNull GaltalorHumanDetectStatus status
    ) {
        return Galtalor.getApi().deviceEndpoints.sendHumanDetectStatus(siteId, deviceId, snapshotId, status)
                                  .compose(Galtalor.getApi().retrofitResponseTransformer());
    }
}
