/*
 * Lists Wi-Fi networks found over BLE for this installation flow, reusing the shared BLE list page
 * and adding a pull-to-refresh handler. Each state change refills the list from wifiScanBLEList
 * and ends any running refresh, so a pull-to-refresh completes when the next state arrives.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.View
import app.installation.listeners.ProductInstallChoiceRefreshListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiBLEList

class Page060_WifiListBLE : PageWifiBLEList<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    companion object { const val pageIndex = 0 }

    override val title: String? get() = getString(R.string.install_soc_page_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(ProductInstallChoiceRefreshListener(this))
    }

    override fun onStateChanged(newState: InstallSocState) {
        fillWifiList(newState.wifiScanBLEList)
        // The spinner is cleared only when it is running, so ordinary updates leave the refresh
        // widget alone.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
