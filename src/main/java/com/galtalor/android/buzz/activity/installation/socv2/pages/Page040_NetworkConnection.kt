/*
 * Shows the connecting-to-network install screen. The screen's content comes entirely from its
 * view model, and this fragment adds the status bar theme and a screen analytics event in
 * onCreateView. The only interaction wired here is the toolbar close icon. Its click subject is
 * subscribed in onViewCreated, held in compositeDisposable, and leads to the install activity's
 * exit confirmation instead of a step back.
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

class Page040_NetworkConnection: InstallPage<InstallSocV2Activity>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click value is ignored. Any emission asks the install activity to confirm leaving,
        // and nothing happens if install is null.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) { _ ->
            install?.exitConfirmation()
        }
    }

    override fun getLayout(): Int { return R.layout.fragment_install_socv2_network_connection }
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page040_NetworkConnectionViewModel::class.java)
        return viewModel
    }
    /**
     * This is set in initViewModel and read through safe calls in onViewCreated.
     */
    var viewModel: Page040_NetworkConnectionViewModel? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_ConnectNetwork)
        return view
    }
}
