/*
 * Public wrappers over the external-storage endpoints of a site. Each method takes the shared API
 * object from Galtalor, calls the matching endpoint and composes the shared response transformer,
 * which turns Single<Response<T>> into Single<T>. The class keeps no state, and the request is
 * sent only when the returned Single is subscribed.
 */
package com.galtalor.android.mss.sdk

import com.galtalor.android.mss.sdk.model.VideoProvider
import io.reactivex.Single

class ApiRequestsExternalStorage {

    fun setStorageProvider(siteId: String?, provider: VideoProvider): Single<Any> {
        return Galtalor.getApi().externalStorageEndpoints.setStorageProvider(siteId, provider)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
    }

    fun storageProvider(siteId: String?): Single<VideoProvider> {
        return Galtalor.getApi().externalStorageEndpoints.storageProvider(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
    }

    /**
     * Sends the same VideoProvider body as setStorageProvider, but with PUT instead of POST.
     */
    fun putStorageProvider(siteId: String?, provider: VideoProvider): Single<Any> {
        return Galtalor.getApi().externalStorageEndpoints.putStorageProvider(siteId, provider)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
    }

    fun deleteStorage(siteId: String?): Single<Any> {
        return Galtalor.getApi().externalStorageEndpoints.deleteStorage(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
    }

    fun testStorage(siteId: String?): Single<Any> {
        return Galtalor.getApi().externalStorageEndpoints.testStorage(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
    }

}
