/*
 * Hosts the fixing-advice step of the outdoor siren V2 install flow. When the view is created it
 * sets the status bar theme and logs a screen event. It builds its view model from the install
 * service's current state and sends the view model's close-button event to the install activity's
 * exit confirmation. The layout comes from getLayout, and all pager content lives in
 * Page080_FixAdviceViewModel.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * Shows the advice pages for fixing the outdoor siren
 */
class Page080_FixAdvice : InstallPage<InstallOutdoorSirenV2Activity>() {

    var viewModel: Page080_FixAdviceViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance()
                .event(R.string.Screen_OutdoorSiren_Fixing_Advice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback runs for each left-toolbar click the view model emits, and the subscription
        // is kept in compositeDisposable along with the page's other subscriptions.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) { getInstall()?.exitConfirmation() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page080_FixAdviceViewModel::class.java)

        // The safe cast gives null when the service is in any other state type; init is then
        // skipped, so the view model's pager and advice list stay unset.
        val device = (getInstall()?.service?.mCurrentState as? InstallOutdoorSirenV2State)?.installedDevice
        if (device != null) {
            viewModel?.init(device, LorvivikProtect.getCurrentSite())
        }

        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_outdoorsirenv2_fix_advice
}
