/*
 * Error page for siren installation when there is no internet connection. It sets the status bar
 * theme, logs the no-internet screen event and forwards quit taps from its view model to the
 * installation flow's exit confirmation. Its view model receives the current site as soon as it is
 * obtained.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page110_ErrorNoInternet : InstallPage<InstallSirenV2Activity>() {
    var viewModel: Page110_ErrorNoInternetViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        AnalyticsHub.getInstance().event(R.string.Screen_Error_Siren_NoInternet)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is tied to compositeDisposable, and each quit tap leads to
        // exitConfirmation on the install flow when one is set.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable = compositeDisposable){
            install?.exitConfirmation()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page110_ErrorNoInternetViewModel::class.java)
        // Unlike the timeout page, this view model is given the current site through init right
        // after ViewModelProvider returns it.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_sirenv2_error_no_internet
}
