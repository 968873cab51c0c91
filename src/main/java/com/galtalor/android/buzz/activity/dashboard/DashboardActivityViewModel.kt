/*
 * Dashboard view model: the activity passes in site and user through init, onResume or updateData,
 * and each of them forwards to the base init. Results go back to the activity through Rx subjects.
 * Silent site-data loading is guarded by siteDataRequested; postDelayedReload clears that flag one
 * second later on the main looper, so repeat requests inside that window are skipped. A separate
 * check fetches the site's service plan, publishes its intervention status and may ask for a
 * configuration dialog.
 */
package com.galtalor.android.buzz.activity.dashboard

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtalor.android.buzz.activity.DashboardActivityCallback
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.SingleSubject

class DashboardActivityViewModel: LorvivikViewModel("DashboardActivityViewModel"),
        DashboardActivityCallback {

    companion object {
        const val EMAIL_FIREBASE_CRASHLYTICS = "email"
    }

    /**
     * PublishSubject: selections emitted while nobody is subscribed are lost.
     */
    override val menuSelectedEvent: PublishSubject<MenuItem> = PublishSubject.create()
    override val settingsSelectedEvent: PublishSubject<SettingsItem> = PublishSubject.create()

    /**
     * True while a silent request is pending; only the delayed reset in postDelayedReload sets it
     * back to false.
     */
    internal var siteDataRequested: Boolean = false
    var blockFragmentChange: Boolean = false
    var blockPopupDisplay: Boolean = false

    /**
     * BehaviorSubject, so a subscriber that attaches late still receives the latest value.
     */
    val hardReloadDashboardIfNeededEvent = BehaviorSubject.create<Boolean>()
    /**
     * SingleSubject keeps only the first onSuccess; later calls have no effect.
     */
    val routeToPendingInvitationEvent = SingleSubject.create<Boolean>()
    val showConfigureSiteInterventionDialogEvent = BehaviorSubject.create<Boolean>()
    val saveSiteInterventionStatusEvent = BehaviorSubject.create<GaltalorServiceV2.Status>()
    val onDataUpdateEvent = BehaviorSubject.create<Boolean>()

    private fun postDelayedReload(): Boolean {
        // Allow site data to be requested again after a short delay
        return Handler(Looper.getMainLooper()).postDelayed({ siteDataRequested = false }, 1000)
    }

    private fun loadSilentlySiteData() {
        // Requests data only when a site exists, its users and devices are not yet loaded and no
        // request is pending. Otherwise it asks the activity to reload and schedules the flag
        // reset.
        if (currentSite != null && !currentSite!!.isUsersDevicesDataLoaded && !siteDataRequested) {
            val siteId = currentSite?.siteId ?: return
            siteDataRequested = true
            val api = galtalorApi ?: return
            api.user?.siteData(siteId)?.subscribe(
                    object : ApiCallbackViewModel<Any>() {
                        override fun onApiError(ex: ApiException) {
                            // Errors are forwarded to apiErrorEvent, and the flag is reset so the
                            // load can be retried.
                            apiErrorEvent.onNext(ex)
                            postDelayedReload()
                        }
                    }
            ) ?: return
        } else {
            hardReloadDashboardIfNeededEvent.onNext(true)
            postDelayedReload()
        }
    }

    fun checkDialogMonitoringServiceConfigured(
            isFirstLaunchForUser: Boolean,
            serviceAlreadyConfigured: Boolean,
            dialogAlreadyShown: Boolean) {
        val site = currentSite
        // Every condition must hold: a site exists, it has no valid or recent alarm, this is not
        // the first launch, the dialog was not shown yet, there is at least one device, the user
        // is admin and the service is not configured.
        if (site != null
                && !site.hasValidOrRecentSecurityOrDomesticAlarm()
                && !isFirstLaunchForUser
                && !dialogAlreadyShown
                && site.devices.isNotEmpty() && site.profiles.isAdmin() && !serviceAlreadyConfigured) {
            galtalorApi?.service?.getServices(site.siteId)?.subscribeOn(AndroidSchedulers.mainThread())
                    ?.observeOn(Schedulers.newThread())?.subscribe(object :ApiCallbackViewModel<GaltalorPlan>() {
                        override fun onApiError(ex: ApiException) {
                            Log.e(TAG,ex.messageToShare)
                        }

                        override fun onApiSuccess(plan: GaltalorPlan) {
                            // The status is always saved when present, but the dialog is requested
                            // only for incomplete. Example: incomplete emits both events; any
                            // other status emits only the save.
                            plan.onSiteInterventionAndMonitoring?.status?.let { status ->
                                saveSiteInterventionStatusEvent.onNext(status)
                                if (status == GaltalorServiceV2.Status.incomplete) {
                                    showConfigureSiteInterventionDialogEvent.onNext(true)
                                }
                            }
                        }
                    })
        }
    }

    fun init(site: LorvivikProtectSite?, user: LorvivikProtectUser?) {
        init(null, site, user)
    }

    fun onResume(site: LorvivikProtectSite?, user: LorvivikProtectUser?) {
        init(null, site, user)
        postDelayedReload()

        val currentUser = currentUser
        if (currentUser != null) {
            val currentSiteForCrashlytics = currentSite
            try {
                // With no current site the user id is set to an empty string, and the user id is
                // stored under the "email" key; failures are only logged.
                FirebaseCrashlytics.getInstance().setUserId(currentSiteForCrashlytics?.siteId  ?: "")
                FirebaseCrashlytics.getInstance().setCustomKey(EMAIL_FIREBASE_CRASHLYTICS, currentUser.userId)
            } catch (e: Exception) {
                Log.e("Buzz/DashboardActivity","failed to register additional data in Firebase crashlytics")
            }
            // The reload signal fires only when a current user exists.
            hardReloadDashboardIfNeededEvent.onNext(true)
        }
    }

    fun updateData(site: LorvivikProtectSite?, user: LorvivikProtectUser?){
        init(null, site, user)
        if (ApplicationConfig.isIloBranding()) {
            // Example: an admin site with zero devices, or no site at all, routes to the pending
            // invitation; an admin site with one device loads data instead.
            val shouldRouteToPendingInvitation =
                    currentSite == null ||
                            (currentSite?.devices?.size == 0 &&
                                    currentSite?.profiles?.isAdmin() == true)
            if (!shouldRouteToPendingInvitation) {
                loadSilentlySiteData()
            } else {
                routeToPendingInvitationEvent.onSuccess(true)
            }
        } else {
            loadSilentlySiteData()
        }
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        // Fires on every update, whether it comes from the cache or not.
        onDataUpdateEvent.onNext(true)
    }
}
