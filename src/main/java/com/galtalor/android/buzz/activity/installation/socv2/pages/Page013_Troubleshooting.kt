/*
 * Shows the troubleshooting step of the install flow, a pager of advice whose pages and next
 * button come from its view model. Unlike the other pages, initViewModel also calls init on the
 * view model right after getting it. That call starts the logic that shows the next button on the
 * last advice page. onViewCreated listens for the view model's toolbar close event and asks
 * install for an exit confirmation.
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

class Page013_Troubleshooting : InstallPage<InstallSocV2Activity>() {
    private var viewModel: Page013_TroubleshoutingViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Soc_Troubleshooting)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page013_TroubleshoutingViewModel::class.java)
        // Needed before the pager is used: without it, selectedPagePosition is never mapped to
        // buttonVisible.
        viewModel?.init()
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_socv2_troubleshooting
    }
}
