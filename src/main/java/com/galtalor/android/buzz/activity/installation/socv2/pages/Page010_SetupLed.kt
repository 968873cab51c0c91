/*
 * Fragment for the LED setup step of the SOC v2 install flow. It extends InstallPage directly,
 * sets a coloured status bar and subscribes only to the view model's toolbar close event, which
 * opens the activity's exit confirmation. Install state changes are forwarded to
 * Page010_SetupLedViewModel through onStateChanged.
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

class Page010_SetupLed : InstallPage<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {

    private var viewModel : Page010_SetupLedViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Passes true with R.color.primary, where the permission and BLE pages pass false, so the
        // status bar looks different on this step.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Setup_Led)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { getInstall()?.exitConfirmation() }
    }

    override fun getLayout(): Int = R.layout.fragment_install_socv2_setup_led

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment through ViewModelProvider(this), so the same instance outlives a
        // view recreation.
        viewModel = ViewModelProvider(this).get(Page010_SetupLedViewModel::class.java)
        return viewModel
    }

    override fun onStateChanged(newState: InstallSocV2State) {
        // Has no effect while viewModel is still null.
        viewModel?.onStateChanged(newState)
    }
}
