/*
 * Fragment for the Link2Plus network connection step. When its view is created it sets the status
 * bar theme and logs a screen analytics event. It then maps the view model's left toolbar button
 * event to the install flow's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Network connection step of the installation process
 */
class Page040_NetworkConnection : InstallPage<InstallLink2PlusActivity>() {

    var viewModel: Page040_NetworkConnectionViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_network_connection
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_ConnectNetwork)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each left toolbar tap asks the install flow to confirm exit, and nothing happens if
        // install is null. The subscription goes through the shared subscribe helper with
        // compositeDisposable, rather than being wired by hand as the GSM check page does.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // viewModel must be assigned here before onViewCreated runs; otherwise the subscribe
        // helper there receives a null source.
        viewModel = ViewModelProvider(this).get(Page040_NetworkConnectionViewModel::class.java)
        return viewModel
    }
}
