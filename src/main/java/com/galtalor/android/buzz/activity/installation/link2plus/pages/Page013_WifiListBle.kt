/*
 * Shows the Wi-Fi list step of the Link2Plus installation with the usual layout, status bar theme
 * and screen event. It also acts as an InstallStateListener, passing each new installation state
 * straight to its view model. The view model is initialised with a flag derived from the
 * installation's wifiChangeMode argument. As on the other pages, its close-tap subject is answered
 * with the exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page013_WifiListBle : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    private var viewModel: Page013_WifiListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ListWifi)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page013_WifiListViewModel::class.java)
        // The flag is false only when wifiChangeMode is exactly true. A null install, null
        // arguments or a false mode all give true.
        viewModel?.init(install?.arguments?.wifiChangeMode != true)
        return viewModel
    }

    override fun onStateChanged(newState: InstallLink2PlusState) {
        // The state is dropped if initViewModel has not yet set the field.
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_wifi_list
    }
}
