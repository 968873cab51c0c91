/*
 * Backs the product-install choice screen: it holds observable state and Rx subjects that the
 * screen observes, and decides which install flows are available for the current site. init stores
 * the site and two flags, onResume reloads the list of compatible devices from the API, and
 * discoverShop checks whether the user may go to the shop. Results, loading state and errors leave
 * only through the subjects and the isLoading flag, so the view reacts to emissions rather than to
 * return values.
 */
package com.galtalor.android.buzz.activity.installation

import androidx.databinding.ObservableBoolean

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * TAG is passed to the base class and reused as the API callback tag, so requests from this screen
 * carry the same label.
 */
class ProductInstallChoiceActivityViewModel : LorvivikViewModel(TAG) {
    val isLoading = ObservableBoolean(false)
    /**
     * These are BehaviorSubjects, so a subscriber that attaches later, for example after the view
     * is recreated, receives the latest emitted value again.
     */
    val isSwipeToRefreshRefreshingEvent = BehaviorSubject.create<Boolean>()
    val deviceCompatibilityItemsEvent = BehaviorSubject.create<List<GaltalorDeviceCompatibility>?>()
    val onGoToShopEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onAddAccessoriesBlockedEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Both flags are set through init; discoverShop reads isIloBranding to decide whether a
     * service check must come before the shop, so init should run before discoverShop.
     */
    var isMHAInstall = false
    var isIloBranding = false

    fun hasMoreThan4VideoDevicesOnSite(): Boolean {
        // The check is inclusive: a site with exactly 4 video devices returns true, one with 3
        // returns false, and no site returns false.
        return currentSite != null && currentSite!!.videoDevices.size >= 4
    }

    fun init(site: LorvivikProtectSite?, isIloBranding: Boolean, isMHAInstall: Boolean) {
        super.init(site)
        this.isMHAInstall = isMHAInstall
        this.isIloBranding = isIloBranding
    }

    fun shouldUserCreateSiteToInstallProduct(): Boolean {
        return currentSite == null
    }

    fun showAllCompatibleDevices(): Boolean {
        // True when the site holds at least one of the three hub types checked here; without a
        // site it is false.
        return currentSite != null && (currentSite!!.hasDevice(LorvivikProtectLink::class.java)
                || currentSite!!.hasDevice(LorvivikProtectAllInOne::class.java)
                || currentSite!!.hasDevice(LorvivikProtectLink2Plus::class.java))
    }

    fun isAccessory(cls: Class<*>): Boolean {
        // Matches by exact class equality against 13 install activities, so a subclass of one of
        // them, or any other install flow, is not treated as an accessory.
        return cls == InstallFobActivity::class.java
                || cls == InstallFobV2Activity::class.java
                || cls == InstallTagActivity::class.java
                || cls == InstallTagV2Activity::class.java
                || cls == InstallSirenActivity::class.java
                || cls == InstallSirenV2Activity::class.java
                || cls == InstallOutdoorSirenActivity::class.java
                || cls == InstallOutdoorSirenV2Activity::class.java
                || cls == InstallPirActivity::class.java
                || cls == InstallPirV2Activity::class.java
                || cls == InstallExtenderActivity::class.java
                || cls == InstallSmokeDetectorActivity::class.java
                || cls == InstallKeypadActivity::class.java

    }

    override fun onResume() {
        super.onResume()
        // Reloads compatibility data each time the screen resumes, so the list reflects devices
        // added in other flows.
        refreshData()
    }

    /**
     * Does nothing when there is no site or galtalorApi is null. In that case no event is emitted and
     * the loading flag is left unchanged.
     */
    fun refreshData() {
        if (currentSite != null) {
            val request = galtalorApi?.user?.siteDevicesCompatible(currentSite!!.siteId)
            request?.subscribe(object : ApiCallback<LorvivikProtectItems<GaltalorDeviceCompatibility>>() {
                override fun getTag(): String {
                    return this@ProductInstallChoiceActivityViewModel.TAG
                }

                override fun onApiLoading(isApiLoading: Boolean) {
                    // Mirrors the request's loading state; when loading ends the swipe-to-refresh
                    // indicator is cleared, which also covers the error path where onApiSuccess is
                    // not called.
                    isLoading.set(isApiLoading)
                    if (!isApiLoading) {
                        isSwipeToRefreshRefreshingEvent.onNext(false)
                    }
                }

                override fun onApiSuccess(galtalorDeviceCompatibilityGaltalorItems: LorvivikProtectItems<GaltalorDeviceCompatibility>) {
                    // Emits the item list, not its wrapper; the subject's type allows null, so
                    // observers must handle a null list.
                    deviceCompatibilityItemsEvent.onNext(galtalorDeviceCompatibilityGaltalorItems.items)
                    isSwipeToRefreshRefreshingEvent.onNext(false)
                }

                override fun onApiError(ex: ApiException) {
                    // Errors go to apiErrorEvent and leave deviceCompatibilityItemsEvent holding
                    // its previous list.
                    apiErrorEvent.onNext(ex)
                }
            })
        }
    }

    fun discoverShop() {
        if (currentSite != null) {
            // Only iLo branding needs a service lookup; other brandings go straight to the shop.
            if (isIloBranding) {
                val galtalorService = galtalorApi?.service
                val serviceCheck =
                    galtalorService?.getServiceIloDetail(
                        currentSite!!.siteId,
                        ServiceType.ilo_france.toString()
                    )
                serviceCheck?.subscribe(object :
                    ApiCallbackViewModel<GaltalorServiceV2?>() {
                    override fun onApiLoading(loading: Boolean) {
                        this@ProductInstallChoiceActivityViewModel.isLoading.set(loading)
                    }

                    //iLo found
                    override fun onApiSuccess(ret: GaltalorServiceV2?) {
                        // The response is cast to the iLo service type; both bundlePrice and
                        // bundleType set opens the shop, otherwise accessories are blocked, so a
                        // price with no bundle type emits onAddAccessoriesBlockedEvent.
                        val service = ret as GaltalorServiceV2Ilo
                        if (service.bundlePrice != null && service.bundleType != null) {
                            onGoToShopEvent.onNext(true)
                        } else {
                            onAddAccessoriesBlockedEvent.onNext(true)
                        }
                    }
                })
            } else {
                onGoToShopEvent.onNext(true)
            }
        }
    }

    companion object {
        const val TAG = "ProductInstallChoiceActivityVM"
    }
}
