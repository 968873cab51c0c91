/*
 * Installation page for the over-the-air update step. initViewModel gives the view model the
 * current site id and the install service's current state. As an InstallStateListener, the page
 * then forwards each state change to the view model, which updates the progress cells. Two view
 * model streams drive navigation: the close toolbar asks for exit confirmation, while
 * exitInstallEvent leaves the installation without asking.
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
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Service
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page070_OTA : InstallPage<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {
    private var viewModel: Page070_OTAViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page070_OTAViewModel::class.java)
        // The safe cast yields null for any other service type; the view model then gets no
        // initial state and builds no progress cells.
        viewModel?.init(LorvivikProtect.getCurrentSite().siteId, (install?.service as? InstallSocV2Service)?.mCurrentState)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_socv2_step_ota

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_OTA)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
        viewModel?.exitInstallEvent.subscribe(compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    /**
     * Before initViewModel has run, viewModel is null and the update is dropped.
     */
    override fun onStateChanged(newState: InstallSocV2State) {
        viewModel?.onStateChanged(newState)
    }
}
