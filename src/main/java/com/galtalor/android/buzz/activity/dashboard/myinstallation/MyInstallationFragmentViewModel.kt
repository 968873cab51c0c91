/*
 * Loads device data for the current site and reports progress through Rx subjects that the
 * fragment observes. onFabClick fetches which devices are compatible with the site and publishes
 * the list on deviceCompatibilityItemsEvent. onRefresh requests the site's devices and, when both
 * LINK_2_PLUS_SUPPORT and IO_RTS_SUPPORT are enabled, its data model devices too. Every call
 * reports loading changes on refreshEvent and failures on the inherited apiErrorEvent. Without a
 * current site or API instance, neither method sends a request.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MyInstallationFragmentViewModel : LorvivikViewModel(TAG) {

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so an observer that
     * attaches late still sees the last loading flag or list.
     */
    val refreshEvent = BehaviorSubject.create<Boolean>()
    val deviceCompatibilityItemsEvent = BehaviorSubject.create<List<GaltalorDeviceCompatibility>>()

    fun onFabClick() {
        currentSite?.let { site ->
            getGaltalorApi()?.let { galtalorApi ->
                galtalorApi.user?.siteDevicesCompatible(site.getSiteId())
                        ?.subscribe(object : ApiCallback<LorvivikProtectItems<GaltalorDeviceCompatibility>>() {
                            override fun onApiSuccess(deviceCompatibilityItems: LorvivikProtectItems<GaltalorDeviceCompatibility>) {
                                // Only the items list is published, not the wrapper object.
                                deviceCompatibilityItemsEvent.onNext(deviceCompatibilityItems.getItems())
                            }

                            override fun onApiLoading(isLoading: Boolean) {
                                refreshEvent.onNext(isLoading)
                            }

                            override fun onApiError(ex: ApiException) {
                                apiErrorEvent.onNext(ex)
                            }

                            override fun getTag(): String {
                                return this@MyInstallationFragmentViewModel.TAG
                            }
                        })
            }
        }
    }

    fun onRefresh() {
        currentSite?.let { site ->
            getGaltalorApi()?.let { galtalorApi ->
                galtalorApi.user?.siteDevices(site.getSiteId())?.subscribe(object : ApiCallback<Any?>() {
                    override fun onApiLoading(isLoading: Boolean) {
                        refreshEvent.onNext(isLoading)
                    }

                    override fun onApiError(ex: ApiException) {
                        apiErrorEvent.onNext(ex)
                    }

                    override fun getTag(): String {
                        return this@MyInstallationFragmentViewModel.TAG
                    }
                })
            }
            // Both features must be enabled for the site. This second request runs alongside the
            // first and feeds the same refreshEvent, so a false from one call can arrive while the
            // other is still loading.
            if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(site) && LorvivikProtectFeature.IO_RTS_SUPPORT.isEnabled(site)) {
                getGaltalorApi()?.site?.getDataModelDevices(site.getSiteId())?.subscribe(object : ApiCallback<Any?>() {
                    override fun onApiLoading(isLoading: Boolean) {
                        refreshEvent.onNext(isLoading)
                    }

                    override fun onApiError(ex: ApiException) {
                        apiErrorEvent.onNext(ex)
                    }

                    override fun getTag(): String {
                        return this@MyInstallationFragmentViewModel.TAG
                    }
                })
            }
        }

    }

    companion object {
        const val TAG = "MyInstallationFragmentViewModel"
    }
}
