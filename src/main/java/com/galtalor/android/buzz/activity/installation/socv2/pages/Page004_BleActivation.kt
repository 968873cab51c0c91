/*
 * Fragment for the Bluetooth-activation step of the SOC v2 install flow. It gets a fragment-scoped
 * Page004_BleActivationViewModel and wires its confirm tap to onGoToNextPermissionStep and its
 * close tap to the activity's exit confirmation. As an InstallStateListener, it passes each new
 * InstallSocV2State straight on to that view model.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.common.pages.PageBLEDeviceBLEActivation
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page004_BleActivation : PageBLEDeviceBLEActivation<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {

    companion object {
        const val TAG = "Page004_BleActivation"
    }


    // my local ViewModel
    private var viewModel : Page004_BleActivationViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Same status bar call and screen analytics pattern as the location page, with this step's
        // own event name.
        lorvivikActivity?.setStatusBarTheme(false)

        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Ble_Activation)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onBtnOkClickedEvent.subscribe(compositeDisposable) { onGoToNextPermissionStep() }
        viewModel?.onLeftToolbarClickedEvent.subscribe(compositeDisposable) { getInstall()?.exitConfirmation() }
    }

    override fun getLayout(): Int = R.layout.fragment_install_socv2_ble_activation

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so a recreated view reuses the same view model and whatever
        // state it holds.
        viewModel = ViewModelProvider(this).get(Page004_BleActivationViewModel::class.java)
        return viewModel
    }

    override fun onStateChanged(newState: InstallSocV2State) {
        // If a state arrives before initViewModel has run, the safe call drops it rather than
        // holding it for later.
        viewModel?.onStateChanged(newState)
    }
}
