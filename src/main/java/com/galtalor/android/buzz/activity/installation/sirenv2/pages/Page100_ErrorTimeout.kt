/*
 * Error page shown when siren pairing times out. On creation it sets the status bar theme and logs
 * the pairing-error screen event. Once the view exists, it listens for quit taps from its view
 * model and asks the installation flow for exit confirmation.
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

class Page100_ErrorTimeout : InstallPage<InstallSirenV2Activity>() {
    /**
     * Filled only by initViewModel and null until then.
     */
    var viewModel: Page100_ErrorTimeoutViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        AnalyticsHub.getInstance().event(R.string.Screen_Error_Siren_Pairing)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is added to compositeDisposable, so it follows the page's disposables.
        // A quit tap, from either the close icon or the quit button, leads to exitConfirmation
        // rather than leaving the flow directly.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable = compositeDisposable){
            install?.exitConfirmation()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back across configuration changes of this page.
        viewModel = ViewModelProvider(this).get(Page100_ErrorTimeoutViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_sirenv2_error_timeout
}
