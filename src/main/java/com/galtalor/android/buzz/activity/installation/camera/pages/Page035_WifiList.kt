/*
 * Wi-Fi network list for the camera install flow, built on PageWifiBLEList. A swipe-to-refresh
 * posts a "wifi.refresh.list" InstallEvent, and the next pushed InstallCameraState refills the
 * list from wifiScanBLEList and stops the spinner.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiBLEList
import org.greenrobot.eventbus.EventBus

class Page035_WifiList : PageWifiBLEList<InstallCameraActivity>(), InstallStateListener<InstallCameraState>, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        EventBus.getDefault().post(InstallEvent("wifi.refresh.list"))
        // Stop the refresh indicator if no result arrived in time
        Handler(Looper.getMainLooper()).postDelayed({
            binding.swipeRefresh.isRefreshing = false
        }, 10_000)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun onStateChanged(newState: InstallCameraState) {
        fillWifiList(newState.wifiScanBLEList)
        // The check keeps a state update that arrives without a pending refresh from touching the
        // indicator.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
