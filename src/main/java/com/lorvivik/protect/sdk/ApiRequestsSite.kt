package com.lorvivik.protect.sdk

import app.callbacks.ProtectRxFunction
import app.install.callbacks2.InstallSocStepFunction
import app.library.ApiResponseTransformer
import app.session.SessionCleanupTask
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.SPSite
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdateSecurityLevel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ApiRequestsSite {
    /**
     * Update the security level of the site then waits for it to be applied.
     *
     * @param siteId site Id
     * @param level  the security level to apply
     * @return single
     */
    fun appWidgetSiteUpdateSecurityLevel(
        siteId: String, level: String
    ): Single<SPSite> {
        // The 5 second delay runs before the site is read again. getSiteV4 emits one site, so if
        // SessionCleanupTask rejects it, firstOrError fails with NoSuchElementException. Work runs
        // on io and results arrive on the main thread.
        return LorvivikProtect.getApi().apiEndpoints.updateSecurityLevel(
            siteId, ApiParamUpdateSecurityLevel(level)
        ).compose(ApiResponseTransformer.transformer()).delay(
            5,
            TimeUnit.SECONDS
        ).flatMap(
            ApiRequests.chain(
                LorvivikProtect.getApi().siteEndpoints.getSiteV4(siteId)
            )
        ).toObservable().filter(
            SessionCleanupTask(level, 2)
        ).firstOrError().compose(
            ApiResponseTransformer.transformer<SPSite>()
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * @param siteId       - id of site
     * @param deviceId     - id of device
     * @param timeoutDelay - seconds to wait for the uninstall confirmation
     * @return single
     */
    fun deleteDevice(
        siteId: String,
        deviceId: String,
        timeoutDelay: Long = 30
    ): Single<Any> {
        // After the delete call succeeds, a "device.uninstall.ok" websocket message must arrive
        // within timeoutDelay seconds. Otherwise the timeout raises an error.
        return LorvivikProtect.getApi().siteEndpoints.deleteDevice(
            siteId, deviceId
        ).compose(
            ApiResponseTransformer.transformer()
        ).flatMap(
            ApiRequests.chain(
                LorvivikProtect.getWebSocketObservable().filter(
                    RxWebSocket.matchIdPredicate(
                        "device.uninstall.ok"
                    )
                ).firstOrError().timeout(
                    timeoutDelay, TimeUnit.SECONDS
                )
            )
        ).cast(
            Any::class.java
        ).onErrorResumeWith(
            // on failure, check whether the device is still installed
            (getDataModelDevices(siteId).map(
                InstallSocStepFunction(deviceId, 5)
            ))
        ).subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    /**
     * Get a device
     *
     * @param siteId   the site Id
     * @param deviceId the device ID
     * @return the device data
     */
    fun getDataModelDevice(siteId: String, deviceId: String): Single<Device> {
        return LorvivikProtect.getApi().siteEndpoints.dataModelDevice(siteId, deviceId).compose(
            ApiResponseTransformer.transformer()
        )
    }

    /**
     * Get a list of devices
     *
     * @param siteId the site Id
     * @return list of devices
     */
    fun getDataModelDevices(siteId: String): Single<List<Device>> {
        // The cache is updated only on success, but the listener runs after success and after
        // error.
        return LorvivikProtect.getApi().siteEndpoints.dataModelDevices(siteId).compose(
            ApiResponseTransformer.transformer()
        ).flatMap(
            @Suppress("UNCHECKED_CAST")
            (ProtectRxFunction.nonNullSitesMapper as Function<List<Device>, Single<List<Device>>>)
        ).doOnSuccess(MemoryCacheUpdateBase.setDataModelDevices(siteId))
            .doAfterTerminate(MemoryCacheUpdateBase.callApiDataListener())
    }

    fun getSiteInfo(siteId: String): Single<SPSite> {
        // Unlike getDataModelDevices, this leaves the memory cache untouched.
        return LorvivikProtect.getApi().siteEndpoints.getSiteV4(siteId).compose(
            (ApiResponseTransformer.transformer())
        )
    }
}
