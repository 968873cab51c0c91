/*
 * Exposes the external-storage endpoints as Singles of the response body. storageProvider returns
 * a typed VideoProvider, and the write, delete and test calls return an untyped body. Unlike
 * ApiRequestsAutomation, it sets no schedulers, so threading is left to the caller.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.VideoProvider
import io.reactivex.rxjava3.core.Single
import app.library.ApiResponseTransformer

class ApiRequestsExternalStorage {
    fun storageProvider(siteId: String?): Single<VideoProvider?> {
        return LorvivikProtect.getApi().externalStorageEndpoints.storageProvider(siteId)
            .compose(ApiResponseTransformer.transformer())
    }

    /**
     * setStorageProvider sends a POST and putStorageProvider a PUT to the same path with the same
     * body type, and the caller chooses which to use.
     */
    fun setStorageProvider(
        siteId: String?,
        provider: VideoProvider
    ): Single<Any?> {
        return LorvivikProtect.getApi().externalStorageEndpoints.setStorageProvider(siteId, provider)
            .compose(ApiResponseTransformer.INSTANCE)
    }

    fun putStorageProvider(
        siteId: String?,
        provider: VideoProvider
    ): Single<Any?> {
        return LorvivikProtect.getApi().externalStorageEndpoints.putStorageProvider(siteId, provider)
            .compose(ApiResponseTransformer.INSTANCE)
    }

    fun deleteStorage(siteId: String?): Single<Any?> {
        return LorvivikProtect.getApi().externalStorageEndpoints.deleteStorage(siteId)
            .compose(ApiResponseTransformer.INSTANCE)
    }

    fun testStorage(siteId: String?): Single<Any?> {
        return LorvivikProtect.getApi().externalStorageEndpoints.testStorage(siteId)
            .compose(ApiResponseTransformer.INSTANCE)
    }
}
