/*
 * Fragment for the final success step of the network reset. On creation it themes the status bar
 * and logs the screen to analytics. initViewModel gets the fragment-scoped view model and hands it
 * the Wi-Fi network chosen earlier in the install, so that its name can appear in the text. After
 * the view is created, the close icon asks the install for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page202_ResetNetworkSuccess: InstallPage<InstallLink2PlusActivity>() {
    /**
     * Assigned in initViewModel, where init is also called. Nothing reads the header model before
     * that.
     */
    var viewModel: Page202_ResetNetworkSuccessViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_ResetNetworkOK)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            // Unlike the LED check page, close here does not go back. It calls exitConfirmation on
            // the install, and does nothing if getInstall() is null.
            getInstall()?.exitConfirmation()
        }

    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_reset_network_success

    override fun initViewModel(): LorvivikViewModel? {
        // init rebuilds the header model each time initViewModel runs, even when the provider
        // returns an existing instance.
        viewModel = ViewModelProvider(this).get(Page202_ResetNetworkSuccessViewModel::class.java)
        // A null install or lastState passes null, giving an empty network name.
        viewModel?.init(getInstall()?.lastState?.selectedWifi)
        return viewModel

    }
}
