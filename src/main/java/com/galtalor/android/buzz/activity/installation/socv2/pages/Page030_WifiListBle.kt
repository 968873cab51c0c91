/*
 * A fragment page of the SoC install flow that shows the Wi-Fi list layout and delegates its logic
 * to Page030_WifiListBleViewModel. initViewModel creates that view model through ViewModelProvider
 * and keeps it in a field. onStateChanged forwards every install state to it. Its left-toolbar
 * click subject is tied to install?.exitConfirmation().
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
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page030_WifiListBle:
    InstallPage<InstallSocV2Activity>(),
    InstallStateListener<InstallSocV2State> {

    /**
     * This is assigned only by initViewModel. While it is null, forwarded states are dropped by
     * the safe call.
     */
    private var viewModel: Page030_WifiListBleViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_socv2_wifi_list_ble
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // The analytics screen event fires on every view creation.
        AnalyticsHub.instance.event(R.string.Screen_Soc_WifiListBle)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The disposable joins compositeDisposable. The subject type's replay behaviour is defined
        // in the view model.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Fragment-scoped provider: repeated calls return the same instance, which apply stores
        // before returning it.
        return ViewModelProvider(this).get(Page030_WifiListBleViewModel::class.java).apply {
            viewModel = this
        }
    }

    override fun onStateChanged(newState: InstallSocV2State) {
        viewModel?.onStateChanged(newState)
    }

}
