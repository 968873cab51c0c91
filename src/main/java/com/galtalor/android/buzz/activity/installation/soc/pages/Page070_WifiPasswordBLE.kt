/*
 * Password page for a Wi-Fi network picked over BLE, titled with the selected network's SSID
 * whenever the state names one.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.util.Base64
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPasswordBLE
import java.nio.charset.StandardCharsets

class Page070_WifiPasswordBLE : PageWifiPasswordBLE<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    override fun getTitle(): String = getString(R.string.install_soc_page_title)

    override fun onStateChanged(newState: InstallSocState) {
        newState.selectedWifi?.let {
            var decodedString: String
            // The SSID is first decoded as Base64 text into UTF-8; if decoding throws, the raw
            // ssid is shown unchanged. With no selected Wi-Fi, the title stays as it was.
            try {
                val data = Base64.decode(it.ssid, Base64.NO_WRAP)
                decodedString = String(data, StandardCharsets.UTF_8)
            } catch (er: Exception) {
                decodedString = it.ssid
            }
            setWifiTitle(decodedString)
        }
    }
}
