/*
 * Pairing step for the outdoor siren. Once the view exists, it sets the status bar colour, logs
 * the pairing screen event and sends close-icon taps to the install activity's exit confirmation.
 * It adds no start or next handling of its own. The layout comes from getLayout and the view model
 * from initViewModel.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page030_Pair : InstallPage<InstallOutdoorSirenV2Activity>() {

    private var viewModel: Page030_PairViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance()
            .event(R.string.Screen_OutdoorSiren_Pairing)

        // The safe call yields null here if initViewModel has not assigned viewModel yet.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page030_PairViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_outdoorsirenv2_pair


}
