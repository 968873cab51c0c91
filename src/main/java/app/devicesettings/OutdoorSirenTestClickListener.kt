/*
 * Handles the three buttons of the outdoor siren test screen, chosen by mode. Mode 0 asks the API
 * to play siren1s on the fragment's device at the current site and subscribes a callback that
 * holds the fragment. Mode 1 asks the fragment to flash, and any other mode goes back through the
 * hosting activity.
 */
package app.devicesettings

import android.view.View

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsOutdoorSirenTestFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsOutdoorSirenTestPlayCallback
import com.lorvivik.protect.sdk.LorvivikProtect

class OutdoorSirenTestClickListener(private val fragment: DeviceSettingsOutdoorSirenTestFragment,
                                    private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                val site = LorvivikProtect.getCurrentSite()
                val device = fragment.device
                // With no current site or no device, the click does nothing and no request is
                // sent.
                if (site != null && device != null) {
                    // The play result goes to DeviceSettingsOutdoorSirenTestPlayCallback, which holds this fragment.
                    LorvivikProtect.getApi().user.sirenPlaySound(site.siteId, device.deviceId, "siren1s")
                        .subscribe(DeviceSettingsOutdoorSirenTestPlayCallback(fragment))
                }
            }
            1 -> fragment.flash()
            else -> if (fragment.lorvivikActivity != null) {
                fragment.lorvivikActivity!!.onBackPressedSafe()
            }
        } }
}
