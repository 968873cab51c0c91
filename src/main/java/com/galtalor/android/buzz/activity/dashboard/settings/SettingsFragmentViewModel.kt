/*
 * Decides which settings rows the current site should show and publishes them as one list. init
 * reads the site, its master device, devices and feature flags, the user's API info and the
 * branding flags. It stores each decision in a public boolean, then appends title and item rows in
 * a fixed order and emits the list on rowsSubject. A selection is passed through
 * onSelectSettingsItem to the dashboard view model given to init, so init must run first for
 * selections to reach anything.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import com.google.android.gms.common.ConnectionResult
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

class SettingsFragmentViewModel : LorvivikViewModel("SettingsFragmentViewModel") {

    companion object

    /**
     * Set by init and null until then. While it is null, onSelectSettingsItem does nothing.
     */
    var dashboardViewModel: DashboardActivityViewModel? = null

    /**
     * Each flag is recomputed on every init call and decides whether its row is added. The list is
     * built from the flags only inside init, so setting one later does not change the emitted
     * rows.
     */
    var calendarEnabled = false
    var automationEnabled = false
    var showSmarthomeSection = false
    var privacyEnabled = false
    var kidsEnabled = false
    var lorvivikAroundEnabled = false
    var showApplicationsSection = false
    var nightModeEnabled = false
    var alexaEnabled = false
    var googleEnabled = false
    var countdownEnabled = false
    var videoStorageEnabled = false
    var tahomaEnabled = false
    var hkpSosEnabled = false
    var geofencingEnabled = false

    /**
     * A BehaviorSubject keeps the latest list and replays it to each new subscriber. rows returns
     * this same subject.
     */
    val rowsSubject: BehaviorSubject<List<SettingsRowModel>> = BehaviorSubject.create()
    val rows: BehaviorSubject<List<SettingsRowModel>>
        get() = rowsSubject

    fun init(
        site: LorvivikProtectSite?,
        data: GaltalorData?,
        apiAvailability: Int,
        isToonBranding: Boolean,
        isILOBranding: Boolean,
        callbackViewModel: DashboardActivityViewModel?
    ) {
        super.init(null, site, data?.user)
        this.dashboardViewModel = callbackViewModel
        val items = mutableListOf<SettingsRowModel>()
        // With no site, an empty list is still emitted, so a subscriber receives an empty list
        // rather than nothing. Every flag keeps its previous value.
        if (site == null) {
            rowsSubject.onNext(items)
            return
        }

        val isLorvivikOneOnly = site.hasOnlyVideoDevices()
        val masterDevice: LorvivikProtectDeviceJson? = site.masterDevice
        val apiInfo = data?.apiInfo
        // The default locale's language is uppercased before the lookup, so "fr" becomes "FR". The
        // result is false when data or its apiInfo is null.
        val hasGoogleAssistanceSupportForLanguage = data != null && apiInfo?.hasGoogleAssistantSupport(Locale.getDefault().language.uppercase(Locale.getDefault())) ?: false

        // A Link2Plus master device defers to the CALENDAR_LINK_2_PLUS feature, and any other
        // master device gives true. With no master device, the calendar is shown only if the site
        // has a camera.
        calendarEnabled = when (masterDevice) {
            is LorvivikProtectLink2Plus -> LorvivikProtectFeature.CALENDAR_LINK_2_PLUS.isEnabled(site)
            else -> masterDevice != null || site.hasDevice(LorvivikProtectCamera::class.java)
        }
        kidsEnabled = site.devices.isNotEmpty() && !site.isAxaFrPro
        showSmarthomeSection = !ApplicationConfig.isToonBranding
        privacyEnabled = site.devices.isNotEmpty()
        // Needs a Link2Plus anywhere on the site and both IO_RTS_SUPPORT and IO_RTS_SCENES_SUPPORT
        // enabled.
        automationEnabled = site.hasDevice(LorvivikProtectLink2Plus::class.java) && LorvivikProtectFeature.IO_RTS_SUPPORT.isEnabled(site) && LorvivikProtectFeature.IO_RTS_SCENES_SUPPORT.isEnabled(site)
        // Needs MFA and a master device whose definition is not in this list, on a non-HKP site.
        // "mss_aio_1" is excluded only when its lorvivikOneType is "lorvivik_one".
        lorvivikAroundEnabled = site.isMfaAvailable &&
                masterDevice != null && (masterDevice.deviceDefinition.deviceDefinitionId != "sp_indoor_cam1" &&
                masterDevice.deviceDefinition.deviceDefinitionId != "sp_outdoor_cam1" &&
                masterDevice.deviceDefinition.deviceDefinitionId != "mss_camera_galtalor_1" &&
                (masterDevice.deviceDefinition.deviceDefinitionId != "mss_aio_1" ||
                        masterDevice.lorvivikOneType != "lorvivik_one") &&
                masterDevice.deviceDefinition.deviceDefinitionId != "LinkPremium" &&
                !site.isHkp)

        // The "my applications" title depends only on these flags. The item rows below it are
        // added on their own conditions.
        showApplicationsSection = lorvivikAroundEnabled || calendarEnabled || lorvivikAroundEnabled || privacyEnabled

        // A site with only video devices shows night mode only when those devices include both
        // indoor and outdoor ones. A site with any other device gets it whatever its cameras.
        nightModeEnabled = !isLorvivikOneOnly || site.hasIndoorAndOutdoorVideoDevices()

        // Alexa and Google Assistant are hidden for both brandings. Google also needs support for
        // the current language.
        alexaEnabled = !isToonBranding && !isILOBranding
        googleEnabled = hasGoogleAssistanceSupportForLanguage && !isToonBranding && !isILOBranding
        countdownEnabled = !site.isHkp
        videoStorageEnabled = !ApplicationConfig.isToonBranding
        hkpSosEnabled = site.isHkp && !isToonBranding
        tahomaEnabled = site.devices.isNotEmpty() && !isToonBranding

        val hasCamera = site.hasDevice(LorvivikProtectCamera::class.java)

        val hasNeitherMasterDeviceNorCamera = masterDevice == null && !hasCamera
        // A camera-only site whose Play services status is anything other than SUCCESS gets no
        // geofencing row. A site with a master device and SUCCESS gets one.
        geofencingEnabled = !hasNeitherMasterDeviceNorCamera && apiAvailability == ConnectionResult.SUCCESS

        // Rows are appended in this order, which is the order shown on screen. Title rows take a
        // string resource instead of the site and view model.
        if (showApplicationsSection) {
            items.add(SettingsTitleRowModel(SettingsItem.SECTION_TITLE_ITEM, R.string.settings_my_applications))
        }
        if (calendarEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.CALENDAR_ITEM))
        }
        if (automationEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.AUTOMATION_ITEM))
        }
        if (privacyEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.PRIVACY_ITEM))
        }
        if (nightModeEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.NIGHT_MODE_ITEM))
        }
        if (kidsEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.KIDS_ITEM))
        }
        if (lorvivikAroundEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.LORVIVIK_AROUND_ITEM))
        }
        if (geofencingEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.GEOFENCING_ITEM))
        }
        if (countdownEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.COUNTDOWN_ITEM))
        }
        if (hkpSosEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.HKP_SOS_ITEM))
        }
        if (videoStorageEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.VIDEO_STORAGE_ITEM))
        }
        if (showSmarthomeSection) {
            items.add(SettingsTitleRowModel(SettingsItem.SECTION_TITLE_ITEM, R.string.settings_my_smarthome))
        }
        if (alexaEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.ALEXA_ITEM))
        }
        if (googleEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.GOOGLE_ITEM))
        }
        if (tahomaEnabled) {
            items.add(SettingsItemRowModel(this, site, SettingsItem.TAHOMA_ITEM))
        }
        // The full list is emitted once per init call and replaces whatever subscribers had
        // before.
        rowsSubject.onNext(items)
    }

    /**
     * Emits the selected item on the dashboard view model's settingsSelectedEvent for its
     * subscribers to handle.
     */
    fun onSelectSettingsItem(settingsItem: SettingsItem) {
        dashboardViewModel?.settingsSelectedEvent?.onNext(settingsItem)
    }
}
