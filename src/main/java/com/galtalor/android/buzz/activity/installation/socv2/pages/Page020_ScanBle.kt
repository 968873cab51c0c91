/*
 * Shows the BLE scan step of the install flow. As an InstallStateListener it receives install
 * states and forwards them to its view model, so the header texts can follow the state. Like the
 * other pages, it logs a screen event when its view is created and turns the toolbar close event
 * into an exit confirmation on install.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page020_ScanBle : InstallPage<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {

    /**
     * Null until initViewModel runs; while it is null, both the close subscription and the state
     * forwarding are skipped.
     */
    private var viewModel: Page020_ScanBLEViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Soc_ScanBLE)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_ScanBLEViewModel::class.java)
        return viewModel
    }

    override fun onStateChanged(newState: InstallSocV2State) {
        // A state delivered before initViewModel is dropped rather than queued, so the header
        // reflects only states that arrive later.
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_socv2_scan_ble
    }
}
