/*
 * Sends a plug settings click either to the Wi-Fi change checks (mode 0) or to onTrashClicked (any
 * other mode).
 */
package app.devicesettings

import android.view.View

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsPlugFragment
import com.lorvivik.protect.sdk.LorvivikProtect
import app.analytics.DialogClickHandler

class PlugSettingsClickListener(
    val fragment: DeviceSettingsPlugFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Activity, current site and device must all be non-null, or the click is silently
            // dropped.
            0 -> fragment.activity?.let { activity ->
                LorvivikProtect.getCurrentSite()?.let { site ->
                    fragment.device?.let { device ->
                        fragment.changeWifiChecks(site, device, DialogClickHandler(fragment, activity))
                    }
                }
            }
            else -> fragment.onTrashClicked()
        } }
}
