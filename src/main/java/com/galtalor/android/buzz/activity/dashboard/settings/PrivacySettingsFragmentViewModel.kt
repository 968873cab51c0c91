/*
 * Backs the privacy settings screen with observable visibility flags and four switch models that a
 * data-binding layout reads. `init` must run first: it stores the geofence repository, logs the
 * screen, picks the presence subtitle and decides which presence, shutter and guest containers
 * show from the site's devices. It then copies site and user values into the switches. Toggling a
 * switch sends a one-field update, either to the site API with a progress spinner or, for
 * presence, out through `onSwitchPresenceEvent`. `onDataUpdate` reloads the site and user from
 * fresh data and resyncs the switches.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.view.View
import androidx.databinding.ObservableInt
import app.users.SiteUsersFunction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.AbstractGeofencingSettingsFragmentViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.userHasFob
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import io.reactivex.rxjava3.subjects.PublishSubject

class PrivacySettingsFragmentViewModel : AbstractGeofencingSettingsFragmentViewModel(TAG) {

    /**
     * Visibility fields hold `View` visibility constants as ints so the layout can observe them,
     * and `init` overwrites most of them from the site's devices.
     */
    var containerPresenceVisibility = ObservableInt(View.VISIBLE)
    var containerPresenceUpsellVisibility = ObservableInt(View.GONE)
    /**
     * Holds a string resource id, not text; `init` swaps it for the text3 string when the site has
     * only video devices.
     */
    var txtShutterText = ObservableInt(R.string.SettingPrivacy_000_text4)
    var containerShutterVisibility = ObservableInt(View.GONE)
    var containerShutterSocVisibility = ObservableInt(View.GONE)
    var containerPresenceGuestVisibility = ObservableInt(View.GONE)
    var progressVisibility = ObservableInt(View.INVISIBLE)

    /**
     * Unlike the other three switches, which call `updateSite` directly, the presence switch only
     * emits its new checked state on this subject.
     */
    val onSwitchPresenceEvent = PublishSubject.create<Boolean>()

    val presenceWeldeVia = TitleWeldeViaViewModel(
            R.string.geo_privacy_display_my_presence_title,
            switchTint = R.color.slate_grey_light,
            onCheckedChangeAction = { onSwitchPresenceEvent.onNext(it) }
    )

    val presenceGuestWeldeVia = TitleWeldeViaViewModel(
            R.string.geo_privacy_display_guest_presence_title,
            switchTint = R.color.slate_grey_light,
            onCheckedChangeAction={ isChecked ->
                updateSite(UpdaterSite()
                        .setDisplayGuestPresence(isChecked))
            }
        )
    val shutterWeldeVia = TitleWeldeViaViewModel(
            R.string.SettingPrivacy_000_title3,
            R.string.settings_privacy_indoor_subtitle,
            switchTint = R.color.slate_grey_light,
            onCheckedChangeAction = { isChecked ->
                updateSite(UpdaterSite().setShutterAutomaticEnabled(isChecked))
            }
    )
    val shutterSocWeldeVia = TitleWeldeViaViewModel(
            R.string.settings_privacy_outdoor_title,
            R.string.settings_privacy_outdoor_subtitle,
            switchTint = R.color.slate_grey_light,
            onCheckedChangeAction = { isChecked ->
                updateSite(UpdaterSite().setOutdoorShutterAutomaticEnabled(isChecked))
            }
    )

    /**
     * Does nothing when there is no current site or no API user. Otherwise it sends the partial
     * update, flatMaps the result through `SiteUsersFunction`, and shows the progress indicator
     * while the call is loading.
     */
    private fun updateSite(updaterSite: UpdaterSite) {
        currentSite?.let { site ->
            galtalorApi?.user?.let { user ->
                user.updateSite(site.siteId, updaterSite
                )?.flatMap(SiteUsersFunction(user, site, 0))?.subscribe(
                        object : ApiCallbackViewModel<Any>() {
                            override fun onApiLoading(loading: Boolean) {
                                // `INVISIBLE` rather than `GONE` keeps the indicator's layout
                                // space when idle.
                                progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                            }
                        })
            }
        }
    }

    private fun updateProgress(isLoading: Boolean) {
        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Does nothing when `currentSite` is null. The presence switch changes only if the current
     * user is found among the site's users; the other three always take the site's flags.
     */
    fun updateSwitchStates() {
        currentSite?.let { site ->
            site.getUser(currentUser?.userId)?.let { presenceWeldeVia.checked.onNext(it.isDisplayMyPresence) }
            presenceGuestWeldeVia.checked.onNext(site.isDisplayGuestPresence)
            shutterWeldeVia.checked.onNext(site.isShutterAutomaticEnabled)
            shutterSocWeldeVia.checked.onNext(site.isOutdoorShutterAutomaticEnabled)
        }
    }

    /**
     * The two null checks read the fields that `super.init` just set. If either is missing,
     * analytics is skipped and every visibility keeps its declared default.
     */
    fun init(site: LorvivikProtectSite?, user: LorvivikProtectUser?, geofenceRepository: GeofenceRepository) {
        super.init(user, site)
        this.geofenceRepository = geofenceRepository
        currentSite ?: return
        currentUser ?: return

        AnalyticsHub.getInstance().eventPrivacy(R.string.Screen_Privacy, currentSiteUser, site)
        // The fob statuses "ok" and "missing.tag" give the keyfob subtitle; any other value, null
        // included, gives the default one.
        when (currentSiteUser?.geofence?.fobDeactivationStatus) {
            "ok", "missing.tag" -> presenceWeldeVia.subtitle.onNext(R.string.geo_kids_location_using_keyfob)
            else -> presenceWeldeVia.subtitle.onNext(R.string.geo_privacy_display_my_presence_subtitle)
        }
        // `&&` binds tighter than `||`, so presence hides when the site has no devices, or when
        // its master device is a `LorvivikProtectLink2Plus` and the user has no fob. `currentUser`
        // is non-null here because of the return above.
        if (currentSite?.devices?.isEmpty() == true
                || currentSite?.masterDevice is LorvivikProtectLink2Plus
                && currentSite?.findDevice(currentUser!!.userId, LorvivikProtectFob::class.java) == null) {
            containerPresenceVisibility.set(View.GONE)
        } else if (currentSite?.hasOnlyVideoDevices() == true) txtShutterText.set(R.string.SettingPrivacy_000_text3)
        else if (currentSite?.hasDevice(LorvivikProtectDeviceVideo::class.java) == false) {
            containerShutterVisibility.set(View.GONE)
            containerShutterSocVisibility.set(View.GONE)
        }
        // This second chain can override the shutter choices made above. With only outdoor video,
        // indoor hides and outdoor shows; with video and no `LorvivikProtectSoc`, only indoor
        // shows; with both kinds, both show. If none match, the earlier values stay.
        if (currentSite?.hasOnlyOutdoorVideoDevices() == true) {
            containerShutterVisibility.set(View.GONE)
            containerShutterSocVisibility.set(View.VISIBLE)
        }
        else if (currentSite?.hasDevice(LorvivikProtectDeviceVideo::class.java) == true &&
                currentSite?.hasDevice(LorvivikProtectSoc::class.java) == false) {
            containerShutterVisibility.set(View.VISIBLE)
            containerShutterSocVisibility.set(View.GONE)
        }
        else if (currentSite?.hasIndoorAndOutdoorVideoDevices() == true) {
            containerShutterVisibility.set(View.VISIBLE)
            containerShutterSocVisibility.set(View.VISIBLE)
        }
        // Guest presence is hidden for `isHkp` sites and shown otherwise.
        containerPresenceGuestVisibility.set(if (currentSite?.isHkp == true) View.GONE else View.VISIBLE)
        updateSwitchStates()
        // The upsell is the inverse of the presence container: presence `GONE` gives upsell
        // `VISIBLE`, and presence `VISIBLE` gives upsell `GONE`.
        if (containerPresenceVisibility.get() == View.GONE) containerPresenceUpsellVisibility.set(View.VISIBLE)
        if (containerPresenceVisibility.get() == View.VISIBLE) containerPresenceUpsellVisibility.set(View.GONE)
    }

    /**
     * Looks the site up again by its previous id. Null data or a missing site leaves `currentSite`
     * null, and then `updateSwitchStates` changes nothing.
     */
    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        currentSite = data?.getSite(currentSite?.siteId)
        currentUser = data?.user
        updateSwitchStates()
    }

    /**
     * Sends only the display-my-presence flag through the repository, with the progress callback
     * driving the indicator. On success, the geofence is refreshed only when the returned value
     * has no fob for this site. `geofenceRepository` is lateinit, so `init` must have run first.
     */
    fun updateSiteUser(isGeofenceEnabled: Boolean) {
        val updaterSiteUser = UpdaterSiteUser()
                .setDisplayMyPresence(isGeofenceEnabled)
        currentSite?.let { currentSite ->
            currentUser?.let { currentUser ->
                geofenceRepository.updateSiteUser(
                        currentSite.siteId,
                        currentUser.userId,
                        updaterSiteUser,
                        { updateProgress(it) },
                        {
                            if (!it.userHasFob(currentSite))
                                geofenceRepository.updateGeofenceForCurrentSiteUser(it, currentSite)
                        })
            }
        }
    }

    companion object {
        const val TAG = "PrivacySettingsFragmentViewModel"
    }

    lateinit var geofenceRepository: GeofenceRepository
}
