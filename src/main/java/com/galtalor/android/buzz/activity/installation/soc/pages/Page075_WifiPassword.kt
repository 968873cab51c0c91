/*
 * Password page for a Wi-Fi network picked from the plain scan list, titled with the selected SSID
 * as it stands. Unlike the BLE page, it tries no Base64 decoding, and a null selection leaves the
 * title unchanged.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPassword

class Page075_WifiPassword : PageWifiPassword<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    override fun getTitle(): String = getString(R.string.install_soc_page_title)

    override fun onStateChanged(newState: InstallSocState) {
        newState.selectedWifi?.let {
            setWifiTitle(it.ssid)
        }
    }
}
