/*
 * Password page of the all-in-one install: it is titled with the device name and labelled with the
 * selected network's SSID once the state holds one.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPassword

/**
 * Password of the Wi-Fi chosen for the all-in-one hub.
 */
class Page050_WifiPassword : PageWifiPassword<InstallOneActivity>(), InstallStateListener<InstallOneState> {
    override fun getTitle(): String = getString(R.string.aio_device_name)

    override fun onStateChanged(newState: InstallOneState) {
        // A null selectedWifi leaves the label untouched, so whatever label was there before
        // stays.
        newState.selectedWifi?.let {
            setWifiTitle(it.ssid)
        }
    }
}
