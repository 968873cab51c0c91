/*
 * Shows the success screen at the end of the PIR v2 install flow. initViewModel creates the view
 * model. While the view is created, the page themes the status bar with the primary color and logs
 * a screen event. onViewCreated then routes the view model's toolbar close clicks to the host's
 * exit confirmation. That subscription is held in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * [InstallPage] displayed at end of installation to inform user that it's all
 * good!
 */
class Page080_Success : InstallPage<InstallPirV2Activity>() {

    /**
     * Set only by initViewModel. If it is still null when onViewCreated runs, no close-click
     * handling is attached.
     */
    private var viewModel: Page080_SuccessViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_pirv2_success

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page080_SuccessViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // install?. makes the click do nothing when no install host is available.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Runs on every view creation, so coming back to this page logs the screen event again.
        AnalyticsHub.getInstance().event(R.string.Screen_Pir_Success)
        return v
    }
}
