/*
 * Plain Wi-Fi list page for this installation flow: it reuses the shared list page, sets the
 * flow's title, and refills the list from wifiScanList on every state change.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiList

class Page065_WifiList : PageWifiList<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    override fun getTitle(): String = getString(R.string.install_soc_page_title)

    override fun onStateChanged(newState: InstallSocState) {
        fillWifiList(newState.wifiScanList)
    }
}
