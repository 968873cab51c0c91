/*
 * Fragment page of the SOC installation flow that asks whether to set up lights. When its view is
 * built it themes the status bar and records a screen event. It then listens to its view model's
 * close icon event and asks the install host for exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page084_AskLightSetup : InstallPage<InstallSocV2Activity>() {

    private var viewModel: Page084_AskLightSetupViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Light_Proposition)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads viewModel, so initViewModel must have assigned it before this runs, and the
        // subscription is tied to compositeDisposable.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        viewModel = ViewModelProvider(this)[Page084_AskLightSetupViewModel::class.java]
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_socv2_ask_light_setup
}
