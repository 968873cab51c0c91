/*
 * Wraps the nest endpoints for one site as RxJava Singles. Each request goes through
 * Galtalor.getApi().siteEndpoints and then the shared retrofitResponseTransformer. On success a
 * MemoryCacheUpdateBase consumer gets the result, and doAfterTerminate then runs the
 * MemoryCacheUpdate listener action, whether the request succeeded or failed. siteNest calls
 * siteNestStructures when the nest is linked. getWebLoginUrl performs no request; it only builds a
 * URL.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorNestInfo;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructures;
import com.galtalor.android.mss.sdk.model.UpdaterSiteNest;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import okhttp3.Request;

public class ApiRequestsNest {

    public Single<Object> deleteSiteNest(@NonNull String siteId) {
        // The response body is not cached. On success the cached nest info for siteId gets an
        // UpdaterSiteNest with status "linkable" instead.
        return Galtalor.getApi().siteEndpoints.deleteSiteNest(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setNestInfo(siteId, new UpdaterSiteNest().setStatus("linkable"))).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public String getWebLoginUrl(@NonNull String siteId) {
        // request() only builds the OkHttp request from the call and does not execute it.
        Request originalRequest = Galtalor.getApi().siteEndpoints.siteNestWebLogin(siteId).request();
        Request request = AuthInterceptor.attachAccessToken(originalRequest);
        // The string is the URL of the request returned by attachAccessToken, so any change it
        // makes to the URL appears in the result.
        return request.url().toString();
    }

    public Single<GaltalorNestInfo> siteNest(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.siteNestInfo(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setNestInfo(siteId)).flatMap(new Function<GaltalorNestInfo, SingleSource<GaltalorNestInfo>>() {
            @Override
            public SingleSource<GaltalorNestInfo> apply(final GaltalorNestInfo galtalorNestInfo) throws Exception {
                // A null status throws NullPointerException here, and RxJava turns it into an
                // error of the returned Single.
                if (galtalorNestInfo.getStatus().equals("linked")) {
                    // For a linked nest a second request fetches the structures, and
                    // NestStructuresMapper combines them with the info. siteNestStructures runs
                    // its own cache step and listener action, so the listener runs for the inner
                    // request and again when the outer chain ends.
                    return siteNestStructures(siteId).map(new NestStructuresMapper(galtalorNestInfo));
                }
                // Any other status emits the info unchanged, without a second request.
                return Single.just(galtalorNestInfo);
            }
        }).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorNestInfo> siteNestInfo(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.siteNestInfo(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setNestInfo(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorNestStructures> siteNestStructures(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.siteNestStructures(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setNestStructures(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorNestInfo> updateSiteNest(@NonNull String siteId, @NonNull UpdaterSiteNest galtalorNestInfo) {
        // The request body is galtalorNestInfo.toMap(), but the cache is set from the response,
        // not from the updater.
        return Galtalor.getApi().siteEndpoints.changeSiteNestInfo(siteId, galtalorNestInfo.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setNestInfo(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

}
