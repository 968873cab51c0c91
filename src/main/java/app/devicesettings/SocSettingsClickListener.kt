/*
 * Dispatches clicks on the DeviceSettingsSocFragment screen by mode. Mode 0 starts the Wi-Fi
 * change install flow and mode 1 calls onTrashClicked. Modes 2, 3, 4 and any other value open the
 * detection, trigger, siren test and lighting sub-screens through changeFragment, each created by
 * newInstance with the same device.
 */
package app.devicesettings

import android.view.View

import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraSirenTestFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSocFragment
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect

class SocSettingsClickListener(val fragment: DeviceSettingsSocFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            // The Wi-Fi change needs a current site and a device; if either is missing, nothing
            // happens, not even the analytics event, which is logged before the disarmed check.
            0 -> LorvivikProtect.getCurrentSite()?.let { site ->
                fragment.device?.let { device ->
                    AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_WifiChange, fragment.device)
                    // Any security level other than exactly disarmed blocks the change and shows a
                    // snackbar error instead of starting an install activity.
                    if (site.securityLevel != "disarmed") {
                        fragment.lorvivikActivity?.snackbarError(fragment.getString(R.string.CI_001_error_site_not_disarmed), null)
                    } else {
                        // Runs only when the fragment is attached; this is the activity, used as
                        // the intent's context.
                        fragment.activity?.run {
                            // The SOC_UI_V2 feature flag for the current site picks the V2 or the
                            // older install activity. Both receive the device id, the mac and
                            // true, and return their result to the fragment under request code
                            // 7852.
                            if (LorvivikProtectFeature.SOC_UI_V2.isEnabled(LorvivikProtect.getCurrentSite())) {
                                fragment.startActivityForResult(InstallSocV2Activity.createIntent(this, device.deviceId, device.mac, true), 7852, null)
                            } else {
                                fragment.startActivityForResult(InstallSocActivity.createIntent(this, device.deviceId, device.mac, true), 7852, null)
                            }
                        }
                    } } }
            1 -> fragment.onTrashClicked()
            // Sub-screen navigation is skipped when the fragment has no device or no
            // lorvivikActivity.
            2 -> fragment.device?.let { device ->
                fragment.lorvivikActivity?.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsSocDetectionFragment::class.java, device)) }
            3 -> fragment.device?.let { device ->
                fragment.lorvivikActivity?.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsTriggerSocFragment::class.java, device)) }
            4 -> fragment.device?.let { device ->
                fragment.lorvivikActivity?.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsCameraSirenTestFragment::class.java, device)) }
            else -> fragment.device?.let { device ->
                fragment.lorvivikActivity?.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsSocLightingFragment::class.java, device)) }
        } }
}
