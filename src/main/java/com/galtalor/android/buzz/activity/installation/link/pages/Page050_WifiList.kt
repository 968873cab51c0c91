package com.galtalor.android.buzz.activity.installation.link.pages

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiList
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * Home Wi-Fi list of the link install (the link's own access points are filtered out in the
 * state). The service takes the chosen network as the ScanResult itself.
 */
class Page050_WifiList : PageWifiList<InstallLinkActivity>(), InstallStateListener<InstallLinkState> {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listWifi.setOnWifiClickListener(WifiRecyclerView.OnWifiClickListener { result ->
            EventBus.getDefault().post(InstallEvent("list.wifi.choose", result))
        })
    }

    override fun onStateChanged(newState: InstallLinkState) {
        fillWifiList(newState.getWifis())
    }
}
