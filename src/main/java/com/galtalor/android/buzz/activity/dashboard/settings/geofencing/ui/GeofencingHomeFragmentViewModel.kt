/*
 * Backs the geofencing home screen, where two title switches control whether the site user's
 * geofence triggers on exit and on enter. Flipping a switch does not save anything: the new
 * checked value is only published on a subject, and whatever listens must later call
 * onEnableSmartAction. That method builds a geofence from the inherited state and sends it through
 * the repository. On success it refreshes the repository's geofence and foreground service and
 * sets the switch to the saved value; on error it flips the switch back. init must run before
 * onEnableSmartAction, because the repository is set only there.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import androidx.databinding.ObservableBoolean
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.helper.userHasFobAndSiteHasEntryTag
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import io.reactivex.rxjava3.subjects.PublishSubject

class GeofencingHomeFragmentViewModel() : AbstractGeofencingSettingsFragmentViewModel("GeofencingHomeFVM") {
    /**
     * Set only by init, so calling onEnableSmartAction before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var geofenceRepository: GeofenceRepository
    /**
     * Driven by the repository's onLoading callback during updateSiteUser, so the UI can show
     * progress while the request runs.
     */
    val isLoading = ObservableBoolean(false)
    /**
     * Carries the checked value the exit switch wants; tryChangeDesactivationEvent does the same
     * for the enter switch.
     */
    val tryChangeActivationEvent = PublishSubject.create<Boolean>()
    val tryChangeDesactivationEvent = PublishSubject.create<Boolean>()
    /**
     * Starts unchecked; init then copies the stored geofence's isTriggerExit into it when a
     * geofence exists.
     */
    val exitDetectionSwitch = TitleWeldeViaViewModel(
        R.string.geo_msc_title1,
        null,
        R.color.slate_grey_light,
        LorvivikViewTestIdentifier(R.string.switch_auto_enable_on_exit),
        false,
        { onSwitchTryChangeActivation(it) }
    )
    val enterDetectionSwitch = TitleWeldeViaViewModel(
        R.string.geo_msc_title2,
        null,
        R.color.slate_grey_light,
        LorvivikViewTestIdentifier(R.string.switch_auto_enable_on_enter),
        false,
        { onSwitchTryChangeDesactivation(it) }
    )

    private fun onSwitchTryChangeActivation(checked: Boolean) {
        tryChangeActivationEvent.onNext(checked)
    }

    private fun onSwitchTryChangeDesactivation(checked: Boolean) {
        tryChangeDesactivationEvent.onNext(checked)
    }

    /**
     * Turns off one switch and clears the matching inherited flag without calling the repository;
     * NONE changes nothing.
     */
    fun forceDisableSmartAction(smartActivationTransition: SmartActivationTransition) {
        if (smartActivationTransition == SmartActivationTransition.ENTER) {
            enterDetectionSwitch.checked.onNext(false)
            smartActionEnterEnable = false
        } else if (smartActivationTransition == SmartActivationTransition.EXIT) {
            exitDetectionSwitch.checked.onNext(false)
            smartActionExitEnable = false
        }
    }

    fun init(
        user: LorvivikProtectUser?,
        site: LorvivikProtectSite?,
        geofenceRepository: GeofenceRepository
    ) {
        // Must come first, since currentSiteUser read below depends on the user and site given to
        // the base class.
        super.init(user, site)
        this.geofenceRepository = geofenceRepository
        val siteUser = this.currentSiteUser
        // With no site user or no geofence, both switches keep their initial unchecked state.
        siteUser?.geofence?.let { geofence ->
            exitDetectionSwitch.checked.onNext(geofence.isTriggerExit)
            enterDetectionSwitch.checked.onNext(geofence.isTriggerEnter)
        }
    }

    override fun onEnableSmartAction(
        enableSmartAction: Boolean,
        smartActivationTransition: SmartActivationTransition
    ) {
        // The base call runs even when the early returns below skip the network update.
        super.onEnableSmartAction(enableSmartAction, smartActivationTransition)
        val geofence: LorvivikProtectGeofence
        val curSite = currentSite ?: return
        val siteUser = currentSiteUser ?: return

        val siteId = curSite.siteId

        // Builds on the existing geofence of the site user, also passing whether the user has a
        // fob and the site has an entry tag.
        geofence = createGeofence(siteUser, siteId, siteUser.geofence,
            siteUser.userHasFobAndSiteHasEntryTag(curSite))

        // The update payload carries only the geofence.
        val newSiteUser = UpdaterSiteUser().also {
            it.geofence = geofence
        }

        val userId = siteUser.userId
        geofenceRepository.updateSiteUser(
            siteId,
            userId,
            newSiteUser,
            onLoading = { isLoading.set(it) },
            onSuccess = {
                val newSiteUser = curSite.getUser(it.userId)
                geofenceRepository.updateGeofenceForCurrentSiteUser(newSiteUser, curSite)
                geofenceRepository.invalidateForegroundService(geofenceRepository.isGeofencingOptimizedInPrefs())
                if (smartActivationTransition == SmartActivationTransition.ENTER) {
                    enterDetectionSwitch.checked.onNext(geofence.isTriggerEnter)
                } else if (smartActivationTransition == SmartActivationTransition.EXIT) {
                    exitDetectionSwitch.checked.onNext(geofence.isTriggerExit)
                }
            },
            onError = {
                apiErrorEvent.onNext(it)
                if (smartActivationTransition == SmartActivationTransition.ENTER) {
                    // Reverts by inverting the requested flag: if enter was being turned on,
                    // isTriggerEnter is true and the switch is set back to false.
                    enterDetectionSwitch.checked.onNext(!geofence.isTriggerEnter)
                } else if (smartActivationTransition == SmartActivationTransition.EXIT) {
                    exitDetectionSwitch.checked.onNext(!geofence.isTriggerExit)
                }
            }
        )
    }

    companion object
}
