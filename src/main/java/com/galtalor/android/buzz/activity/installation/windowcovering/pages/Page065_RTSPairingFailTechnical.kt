/*
 * Drives another window-covering install page. It sets the status bar theme while the view is
 * created and logs a screen event once the view exists. It subscribes only to the close-button
 * subject, which leaves the install without confirmation. The primary and help buttons post their
 * events from the view model, so nothing here handles them.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page065_RTSPairingFailTechnical : InstallPage<InstallWindowCoveringActivity>(){
    private var viewModel: Page065_RTSPairingFailTechnicalViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_rts_pairing_fail_technical

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        // Called after super so the view is already inflated. If lorvivikActivity is null, the
        // safe call skips it and the theme is left unchanged.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_RTS_Wink_KO)

        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun initViewModel() : LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page065_RTSPairingFailTechnicalViewModel::class.java)
        return viewModel
    }

}
