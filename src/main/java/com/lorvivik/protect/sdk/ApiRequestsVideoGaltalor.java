/*
 * Adds human-detection snapshot calls to the video requests. One lists the snapshots for a site
 * and device, and the other posts a status for one snapshot. Both pass the endpoint Single through
 * ApiResponseTransformer without setting schedulers, so they run on the subscriber's thread.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot;
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectStatus;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.library.ApiResponseTransformer;

public class ApiRequestsVideoGaltalor extends ApiRequestsVideo {
    public Single<List<GaltalorHumanDetectSnapshot>> humanDetectSnapshots(@NonNull final String siteId,
                                                                       @NonNull final String deviceId) {
        return LorvivikProtect.getApi().apiEndpoints.humanDetectSnapshots(siteId, deviceId)
            .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * snapshotId picks which listed snapshot the status applies to.
     */
    public Single<Object> sendHumanDetectStatus(@NonNull final String siteId,
                                                @NonNull final String deviceId,
                                                @NonNull final String snapshotId,
                                                @NonNull final GaltalorHumanDetectStatus status) {
        return LorvivikProtect.getApi().apiEndpoints.sendHumanDetectStatus(siteId, deviceId, snapshotId, status)
            .compose(ApiResponseTransformer.INSTANCE);
    }
}
