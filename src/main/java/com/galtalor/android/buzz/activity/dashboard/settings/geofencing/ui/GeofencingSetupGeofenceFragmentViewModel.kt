/*
 * Saves the user's home position as a geofence for the current site and reports each outcome to
 * the UI through PublishSubject events. One of the two init overloads must run first, because
 * geofenceRepository is lateinit, and homeAddress must be set before saveGeofence. saveGeofence
 * first writes the coordinates to the site through the API. Only after that succeeds does it build
 * a 200-unit-radius geofence and store it on the current site user. The geofence is then
 * registered through the repository, or skipped when location permission or location services are
 * missing. If display presence was requested, the site-user privacy update and phone-id
 * registration follow.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.view.View

import androidx.databinding.ObservableBoolean

import com.google.android.gms.maps.model.LatLng
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.helper.LocationModule
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class GeofencingSetupGeofenceFragmentViewModel : AbstractGeofencingSettingsFragmentViewModel(
    "GeofencingSetupGeofenceFVM"
) {

    /**
     * Set only by init; reading it before either init overload runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var geofenceRepository: GeofenceRepository

    /**
     * While this is null, saveGeofence and addSiteGeofence do nothing and emit no event.
     */
    var homeAddress: LatLng? = null

    /**
     * Only the first init overload sets this. The second leaves it at its previous value, false on
     * a fresh instance, so addSiteGeofence then emits onAddSiteGeofenceEvent instead of updating
     * privacy settings.
     */
    private var activateDisplayPresence = false

    private var triggerEnter = false

    private var triggerExit = false

    /**
     * Toggled by both API callbacks through onApiLoading, so a bound progress view follows
     * whichever request is running.
     */
    val isLoading = ObservableBoolean(false)

    /**
     * Emitted with true in three cases: the geofencing permission is missing, location is switched
     * off, or the repository registered the geofence without a privacy update.
     */
    val onAddSiteGeofenceEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emitted after the site-user update succeeds, even when no phone id could be registered
     * because the site or site user was null.
     */
    val onRegisterPhoneIdEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Stays null unless the first init supplies it; activatePrivacySettings is a no-op while it is
     * null.
     */
    private var siteUserUpdate: UpdaterSiteUser? = null

    val onActivatePrivacySettingsErrorEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The caller decides both transition flags directly and whether display presence is activated
     * after the geofence is added.
     */
    fun init(
        triggerEnter: Boolean,
        triggerExit: Boolean,
        haveToActivateDisplayPresence: Boolean,
        updaterSiteUser: UpdaterSiteUser?,
        user: LorvivikProtectUser?,
        site: LorvivikProtectSite?,
        geofenceRepository: GeofenceRepository
    ) {
        super.init(user, site)
        this.geofenceRepository = geofenceRepository
        this.activateDisplayPresence = haveToActivateDisplayPresence
        this.siteUserUpdate = updaterSiteUser
        this.triggerEnter = triggerEnter
        this.triggerExit = triggerExit
    }

    /**
     * The requested transition is forced on and the other keeps its current setting. For example,
     * EXIT gives triggerExit = true and triggerEnter = isEnterTriggerEnabled().
     */
    fun init(
        smartActivationTransition: SmartActivationTransition,
        user: LorvivikProtectUser?,
        site: LorvivikProtectSite?,
        geofenceRepository: GeofenceRepository
    ) {
        super.init(user, site)
        this.geofenceRepository = geofenceRepository
        this.triggerEnter = if (smartActivationTransition == SmartActivationTransition.ENTER) {
            true
        } else {
            this.isEnterTriggerEnabled()
        }
        this.triggerExit = when (smartActivationTransition) {
            SmartActivationTransition.EXIT -> {
                true
            }
            else -> {
                this.isExitTriggerEnabled()
            }
        }
    }

    /**
     * The view is used only for its context in the permission and location checks. Nothing happens
     * if there is no current site, no homeAddress, or no API client.
     */
    fun saveGeofence(view: View) {
        currentSite?.let { site ->
            homeAddress?.let { latLng ->
                val updaterSite = UpdaterSite().apply {
                    setLatitude(latLng.latitude)
                    setLongitude(latLng.longitude)
                }
                // The site coordinates are updated first, and the geofence is built only inside
                // the success callback, so a failed update creates no geofence.
                galtalorApi?.user?.updateSite(site.siteId, updaterSite)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallbackViewModel<Any>() {
                        override fun getTag(): String = this@GeofencingSetupGeofenceFragmentViewModel.TAG

                        override fun onApiLoading(loading: Boolean) {
                            this@GeofencingSetupGeofenceFragmentViewModel.isLoading.set(loading)
                        }

                        override fun onApiSuccess(o: Any) {
                            // If there is no current user at this point, the site is already
                            // updated but no event is emitted.
                            currentUser?.let { user ->
                                val geofence = LorvivikProtectGeofence.createInstance(
                                    user_id = user.userId,
                                    site_id = site.siteId,
                                    latitude = latLng.latitude,
                                    longitude = latLng.longitude,
                                    radius = 200,
                                    trigger_enter = this@GeofencingSetupGeofenceFragmentViewModel.triggerEnter,
                                    trigger_exit = this@GeofencingSetupGeofenceFragmentViewModel.triggerExit,
                                    use_fob_monitoring = userHasFobAndSiteHasEntryTag(),
                                    fob_deactivation_status = "",
                                    location_phone_id = Utils.getPhoneId()
                                )

                                // Stores the geofence on the in-memory site user.
                                // activatePrivacySettings later reads siteUser.geofence back from
                                // here to register the phone id.
                                currentSiteUser?.let { su ->
                                    UpdaterSiteUser().apply { this.geofence = geofence }
                                        .writeTo(su)
                                }

                                // Both missing permission and disabled location skip registration
                                // and send the same event, leaving the UI to resolve the cause.
                                if (!LocationModule.isLocationPermissionForGeofencingGranted(view.context)) {
                                    onAddSiteGeofenceEvent.onNext(true)
                                } else {
                                    if (!LocationModule.checkLocationActivated(view.context)) {
                                        onAddSiteGeofenceEvent.onNext(true)
                                    } else {
                                        addSiteGeofence(geofence)
                                    }
                                }
                            }
                        }
                    })

            }
        }
    }

    /**
     * Site, user and position are read again from the view model, not from the geofence; only the
     * two trigger flags come from the geofence. The empty trailing lambda means a repository
     * failure emits nothing.
     */
    private fun addSiteGeofence(geofence: LorvivikProtectGeofence) {
        currentSite?.let { site ->
            currentUser?.let { user ->
                homeAddress?.let { latLng ->
                    this.geofenceRepository.addSiteGeofence(
                        registerEnter = geofence.isTriggerEnter,
                        registerExit = geofence.isTriggerExit,
                        siteId = site.siteId,
                        userId = user.userId,
                        position = latLng,
                        onSuccess = {
                            if (activateDisplayPresence) {
                                activatePrivacySettings(siteUserUpdate)
                            } else {
                                onAddSiteGeofenceEvent.onNext(true)
                            }
                        }
                    ) {
                    }
                }
            }
        }
    }

    /**
     * Sends the pending site-user changes passed to the first init. A null argument, site or user
     * means no request is made.
     */
    private fun activatePrivacySettings(updaterSiteUser: UpdaterSiteUser?) {
        currentSite?.let { site ->
            currentUser?.let { user ->
                updaterSiteUser?.let { su ->
                    galtalorApi?.user?.updateSiteUser(site.siteId, user.userId, su)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(object : ApiCallbackViewModel<Any>() {
                            override fun getTag(): String = this@GeofencingSetupGeofenceFragmentViewModel.TAG

                            // The base handling runs first, then the UI is told separately that
                            // the privacy update failed.
                            override fun onApiError(ex: ApiException) {
                                super.onApiError(ex)
                                onActivatePrivacySettingsErrorEvent.onNext(true)
                            }

                            override fun onApiLoading(loading: Boolean) {
                                this@GeofencingSetupGeofenceFragmentViewModel.isLoading.set(loading)
                            }

                            override fun onApiSuccess(o: Any) {
                                // registerPhoneId receives the geofence written onto the current
                                // site user during saveGeofence.
                                currentSite?.let { site ->
                                    currentSiteUser?.let { siteUser ->
                                        this@GeofencingSetupGeofenceFragmentViewModel.geofenceRepository
                                            .registerPhoneId(
                                                siteUser.geofence,
                                                site,
                                                siteUser.userId
                                            )
                                    }
                                }
                                onRegisterPhoneIdEvent.onNext(true)
                            }
                        })
                }

            }
        }
    }

    companion object

}
