/*
 * Dialog button handler that runs one of seven actions on a device or site, chosen by a mode that
 * each public constructor sets. Each constructor stores its three arguments in the untyped
 * receiver, subject and device fields in its own order, and onClick casts them back. The actions
 * are uninstalling a device, relaunching installation for an all-in-one, camera or Link2Plus
 * device, opening a shutter, and opening a site through a scheme link. The pressed button is never
 * read.
 */
package app.devicesettings

import android.content.Context
import android.content.DialogInterface
import com.galtalor.android.buzz.SchemeActionHelper
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeleteDeviceCallback
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsAllInOneFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionFragmentOpenShutter1
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragment
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment
import com.galtalor.android.buzz.activity.dashboard.sites.SiteInvitationManager
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * The primary constructor is private, so mode is only ever 0 to 6 and each branch's casts match
 * its constructor; a new constructor needs its own branch.
 */
class DeviceSettingsDialogListener private constructor(
        private val mode: Int,
        private val receiver: Any,
        private val subject: Any,
        private val device: Any
) : DialogInterface.OnClickListener {

    constructor(fragment: AbstractDeviceSettingsFragment, site: LorvivikProtectSite, device: LorvivikProtectDevice) : this(0, fragment, site, device)
    constructor(fragment: DeviceSettingsAllInOneFragment, context: Context, device: LorvivikProtectDevice) : this(1, fragment, context, device)
    /**
     * Order differs here: the context goes in receiver and the fragment in subject, the reverse of
     * modes 1 and 5.
     */
    constructor(context: Context, device: LorvivikProtectDevice, fragment: DeviceSettingsCameraFragment) : this(2, context, fragment, device)
    constructor(fragment: DeviceSettingsSocDetectionFragment, site: LorvivikProtectSite, device: LorvivikProtectDevice) : this(3, fragment, site, device)
    constructor(fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment, site: LorvivikProtectSite, device: LorvivikProtectDevice) : this(4, fragment, site, device)
    constructor(fragment: DeviceSettingsLink2PlusFragment, context: Context, device: LorvivikProtectDevice) : this(5, fragment, context, device)
    /**
     * The site goes in subject and the sites fragment in the device field, so mode 6 casts device
     * to AbstractSitesFragment.
     */
    constructor(context: Context, sitesFragment: AbstractSitesFragment, site: LorvivikProtectSite) : this(6, context, site, sitesFragment)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val fragment = receiver as AbstractDeviceSettingsFragment
                val site = subject as LorvivikProtectSite
                val device = this.device as LorvivikProtectDevice

                // The uninstall call takes the site id and the device id, and its outcome goes to
                // DeleteDeviceCallback, which is given the fragment.
                LorvivikProtect.getApi().user.deviceUninstall(site.siteId, device.deviceId)
                        .subscribe(DeleteDeviceCallback(fragment))
            }
            1 -> {
                val fragment = receiver as DeviceSettingsAllInOneFragment
                val context = subject as Context
                val device = this.device as LorvivikProtectDevice
                // Started from the fragment, so the result returns to the fragment with request
                // code 78.
                fragment.startActivityForResult(InstallOneActivity.createIntent(context, device.deviceId, true), 78)
            }
            2 -> {
                val context = receiver as Context
                val device = this.device as LorvivikProtectDevice
                val fragment = subject as DeviceSettingsCameraFragment
                // The camera intent also carries the MAC address; null is the options bundle, and
                // the result returns with request code 7852.
                fragment.startActivityForResult(
                        InstallCameraActivity.createIntent(context, device.deviceId, device.mac, true),
                        7852,
                        null)
            }
            3 -> {
                val fragment = receiver as DeviceSettingsSocDetectionFragment
                val site = subject as LorvivikProtectSite
                val device = this.device as LorvivikProtectDevice
                // If the fragment has no view model, the click does nothing.
                fragment.viewModel?.openShutter(site, device)
            }
            4 -> {
                val fragment = receiver as DeviceSettingsLorvivikProtectCameraDetectionFragment
                val site = subject as LorvivikProtectSite
                val device = this.device as LorvivikProtectDevice

                // Unlike mode 3, this calls the video API directly and hands the response to a
                // callback that holds the fragment.
                LorvivikProtect.getApi().video.toggleShutter(true, site.siteId, device.deviceId)
                        .subscribe(DeviceSettingsLorvivikProtectCameraDetectionFragmentOpenShutter1(fragment))
            }
            5 -> {
                val fragment = receiver as DeviceSettingsLink2PlusFragment
                val context = subject as Context
                val device = this.device as LorvivikProtectDevice
                // As in modes 1 and 2, the result returns to the fragment, here with request code
                // 7802.
                fragment.startActivityForResult(
                        InstallLink2PlusActivity.createIntent(context, device.deviceId, device.mac, true),
                        7802)
            }
            else -> {
                val context = receiver as Context
                val sitesFragment = device as AbstractSitesFragment
                val site = subject as LorvivikProtectSite

                // Stores a flag in private preferences saying the redirection dialog was shown;
                // apply writes asynchronously, so the launch below does not wait.
                context.getSharedPreferences(sitesFragment.getResources().getString(R.string.SharePrefRedirectionDialog), android.content.Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(sitesFragment.getResources().getString(R.string.SharePrefRedirectionDialogAlreadyDisplayed), true)
                        .apply()
                // A site is marked seen only if it was not seen already.
                if (!SiteInvitationManager.hasSeenSite(site.siteId)) {
                    SiteInvitationManager.setSiteSeen(site.siteId)
                }
                // Opens the site through the app scheme with the configured app id and the site
                // id.
                SchemeActionHelper.startOpenSiteScheme(context, ApplicationConfig.iloAppId, context.resources.getString(R.string.app_scheme_ilo), site.siteId)
            }
        }
    }
}
