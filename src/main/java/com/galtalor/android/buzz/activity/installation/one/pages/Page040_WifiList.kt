/*
 * Lists the scanned networks of the all-in-one install. Each state change refills the list, and a
 * tap posts the clicked result on the default EventBus instead of changing any state here.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiList
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * Wi-Fi list of the all-in-one install, filled from the phone's scans in the state. The service
 * takes the chosen network as the ScanResult itself.
 */
class Page040_WifiList : PageWifiList<InstallOneActivity>(), InstallStateListener<InstallOneState> {
    /**
     * Replaces the base page title with the device name string.
     */
    override fun getTitle(): String = getString(R.string.aio_device_name)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event name is the same one the link install's list page posts, so the receiving
        // service, not this page, decides what a choice does.
        binding.listWifi.setOnWifiClickListener(WifiRecyclerView.OnWifiClickListener { result ->
            EventBus.getDefault().post(InstallEvent("list.wifi.choose", result))
        })
    }

    override fun onStateChanged(newState: InstallOneState) {
        // Filled from newState.wifiScanList on every state change, whatever else in the state
        // changed.
        fillWifiList(newState.wifiScanList)
    }
}
