/*
 * Shows the already-installed error screen, which has fixed content and a single way out. The view
 * model's one quit stream is mapped to the activity's exit without confirmation. The screen's
 * analytics event is sent from onCreateView, so it is sent again each time the fragment's view is
 * recreated. Unlike the failure page, this page does not listen to install state.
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

class Page101_AlreadyInstalled : InstallPage<InstallSocV2Activity>() {
    private var viewModel: Page101_AlreadyInstalledViewModel? = null
    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_error_already_installed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.getInstance()
            .event(R.string.Screen_Soc_Error_AlreadyInstalled)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The quit button and the close icon both emit on this one subject, so either one exits
        // directly. If viewModel is still null here, nothing is subscribed.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page101_AlreadyInstalledViewModel::class.java)
        return viewModel
    }
}
