/*
 * Holds the geofence state shared by the geofencing settings screens. After init finds the site
 * user and copies the enter and exit flags from that user's saved geofence, callers toggle the
 * flags with onEnableSmartAction. createGeofence then builds a geofence from those flags, and
 * shouldSetupGeofence uses one built this way to decide whether setup is still needed. Clicks on
 * the toolbar's back control are sent through a subject for the fragment to observe.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.helper.userHasFob
import com.galtalor.android.buzz.common.helper.userHasFobAndSiteHasEntryTag
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.subjects.PublishSubject

open class AbstractGeofencingSettingsFragmentViewModel(tag: String) : LorvivikViewModel(tag) {

    /**
     * Stays null until init finds the user in the current site. While it is null,
     * shouldSetupGeofence and both fob checks return false.
     */
    var currentSiteUser: LorvivikProtectSiteUser? = null
    /**
     * createGeofence reads these flags. A change made through onEnableSmartAction therefore shows
     * up in the next geofence built.
     */
    var smartActionExitEnable: Boolean = false
    var smartActionEnterEnable: Boolean = false

    val onLeftToolbarClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This lambda is handed to a toolbar. Each click emits true, and only subscribers present at
     * that moment receive it.
     */
    val onLeftToolbarClick: () -> Unit = {
        onLeftToolbarClickedEvent.onNext(true)
    }

    /**
     * Reads the site's geofence, not the site user's. Returns false when there is no site or the
     * site has no geofence.
     */
    fun isEnterTriggerEnabled() = currentSite?.geofence?.isTriggerEnter ?: false

    fun isExitTriggerEnabled() = currentSite?.geofence?.isTriggerExit ?: false

    open fun onEnableSmartAction(enableSmartAction: Boolean, smartActivationTransition: SmartActivationTransition) {
        if (smartActivationTransition == SmartActivationTransition.ENTER) {
            smartActionEnterEnable = enableSmartAction
        }
        if (smartActivationTransition == SmartActivationTransition.EXIT) {
            smartActionExitEnable = enableSmartAction
        }
    }

    /**
     * Permet de vérifier si on doit réaliser la configuration du géofencing ou non.
     */
    fun shouldSetupGeofence(): Boolean {
        // With no site user or no site there is nothing to configure, so the answer is no.
        val siteUser = currentSiteUser ?: return false
        val site = currentSite ?: return false

        val hasTagFob = userHasFobAndSiteHasEntryTag(siteUser, site)
        // Builds a geofence only to read its coordinates. For example, a user with no saved
        // geofence gets 0.0 for latitude and longitude, so setup is needed unless the user has a
        // fob and the site has an entry tag.
        val geofenceStub = createGeofence(siteUser, site.siteId, siteUser.geofence, hasTagFob)

        return geofenceStub.latitude == 0.0 && geofenceStub.longitude == 0.0 && !hasTagFob
    }

    open fun init(user: LorvivikProtectUser?, site: LorvivikProtectSite?) {
        // currentSite is read on the next line, after this call, so the site user lookup depends
        // on this call running first.
        super.init(null, site, user)
        currentSiteUser = currentSite?.getUser(user?.userId)
        // Without a saved geofence both flags keep their current values, which are false on a new
        // instance.
        currentSiteUser?.geofence?.let {
            smartActionExitEnable = it.isTriggerExit
            smartActionEnterEnable = it.isTriggerEnter
        }
    }

    /**
     * The enter and exit triggers come from this view model's flags, never from existingGeofence.
     * The phone id always comes from Utils.getPhoneId().
     */
    fun createGeofence(
            user: LorvivikProtectSiteUser,
            siteId: String,
            existingGeofence: LorvivikProtectGeofence?,
            useFobMonitoring: Boolean
    ): LorvivikProtectGeofence {
        // With no existing geofence it uses latitude and longitude 0.0, radius 0 and an empty fob
        // deactivation status.
        return if (existingGeofence == null) {
            LorvivikProtectGeofence.createInstance(
                    user.userId,
                    siteId,
                    0.0,
                    0.0,
                    0,
                    smartActionEnterEnable,
                    smartActionExitEnable,
                    useFobMonitoring,
                    "",
                    Utils.getPhoneId()
            )
        } else {
            LorvivikProtectGeofence.createInstance(
                    user.userId,
                    siteId,
                    existingGeofence.latitude,
                    existingGeofence.longitude,
                    existingGeofence.radius,
                    smartActionEnterEnable,
                    smartActionExitEnable,
                    useFobMonitoring,
                    existingGeofence.fobDeactivationStatus,
                    Utils.getPhoneId()
            )
        }
    }

    fun userHasFob(): Boolean {
        // Returns false when there is no site user. Otherwise it passes currentSite, which may be
        // null, to the helper.
        return currentSiteUser?.let {
            userHasFob(it, currentSite)
        }?:false
    }

    fun userHasFobAndSiteHasEntryTag(): Boolean {
        return currentSiteUser?.let {
            userHasFobAndSiteHasEntryTag(it, currentSite)
        }?:false
    }
}
