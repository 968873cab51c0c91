/*
 * Shows the pairing step of the PIR v2 installation. Besides its layout and view model, the
 * fragment sets the status bar colour, logs the pairing screen to analytics, and sends toolbar
 * close taps to the host's exit confirmation. As an InstallStateListener, it passes every state
 * change on to Page020_PairViewModel.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page020_Pair : InstallPage<InstallPirV2Activity>(), InstallStateListener<InstallPirV2State> {

    private var viewModel: Page020_PairViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Pir_Pairing)

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[Page020_PairViewModel::class.java]
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_pirv2_pair

    //region InstallStateListener
    override fun onStateChanged(newState: InstallPirV2State) {
        // Forwarding is skipped while viewModel is null, for example before initViewModel has run.
        viewModel?.onStateChanged(newState)
    }
    //endregion
}
