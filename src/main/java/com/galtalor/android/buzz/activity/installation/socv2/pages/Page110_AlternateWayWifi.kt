/*
 * Shows an alternate Wi-Fi setup step with a primary-coloured status bar and logs it to analytics.
 * Its view model is created and then initialised with a flag taken from the install arguments' 5
 * GHz compatibility. Clicks come back as events: a link click opens a help page in a browser, and
 * the toolbar's left button asks the install activity to exit with confirmation.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page110_AlternateWayWifi : InstallPage<InstallSocV2Activity>() {

    private var viewModel: Page110_AlternateWayWifiViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_AlternateWay_Wifi)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel?.onLinkClickEvent, compositeDisposable) {
            // The help URL is read from a string resource on each click and handed to whatever app
            // handles ACTION_VIEW.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.Link2Plus_06_Wifi_Other_link_help)))
            startActivity(browserIntent)
        }
        subscribe(viewModel?.onLeftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page110_AlternateWayWifiViewModel::class.java]
        // The flag is the negation of is5GhzCompatible(): compatible gives init(false),
        // incompatible gives init(true), and a missing install or arguments falls back to
        // init(true).
        install?.arguments?.let {
            viewModel?.init(!it.is5GhzCompatible())
        } ?: viewModel?.init(true)
        return viewModel
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_alternate_way_wifi
}
