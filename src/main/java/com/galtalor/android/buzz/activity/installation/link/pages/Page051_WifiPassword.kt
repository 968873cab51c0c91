/*
 * Shows the password entry of the link install and titles it with the selected network's SSID on
 * each state change.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPassword

/**
 * Password of the home Wi-Fi chosen for the link.
 */
class Page051_WifiPassword : PageWifiPassword<InstallLinkActivity>(), InstallStateListener<InstallLinkState> {

    override fun onStateChanged(newState: InstallLinkState) {
        // While no network is selected, the title is left as it was; it changes only once
        // selectedWifi is set.
        newState.selectedWifi?.let {
            setWifiTitle(it.ssid)
        }
    }
}
