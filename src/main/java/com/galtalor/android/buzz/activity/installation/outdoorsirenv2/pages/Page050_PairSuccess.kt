/*
 * Shows the pairing-success page of the outdoor siren install. Its view model is created and given
 * the current site so the success text can match the site's master device. onCreateView sets the
 * status bar theme and logs the screen event, and onViewCreated maps close-icon taps to
 * exitConfirmation on install. The hang-now and hang-later buttons post their events from the view
 * model, not from here.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page050_PairSuccess : InstallPage<InstallOutdoorSirenV2Activity>() {

    override fun getLayout(): Int = R.layout.fragment_install_outdoorsirenv2_pair_success

    var viewModel: Page050_PairSuccessViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page050_PairSuccessViewModel::class.java]
        // init runs each time initViewModel does, so a view model reused by ViewModelProvider is
        // re-initialised with whatever site is current at that moment.
        viewModel?.init(LorvivikProtect.getCurrentSite())

        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_Pairing_Success)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on initViewModel having assigned viewModel before onViewCreated; the subject
        // only delivers taps emitted after this subscription.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }
}
