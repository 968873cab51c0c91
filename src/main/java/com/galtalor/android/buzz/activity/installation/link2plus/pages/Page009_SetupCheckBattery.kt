/*
 * Hosts the battery check step of the Link2Plus install flow as an InstallPage. initViewModel
 * fetches the pager view model and calls its init() so that button visibility follows the selected
 * page. When the view is built, it sets the status bar theme and logs a screen analytics event.
 * onViewCreated turns a close tap into an exit confirmation on the install host.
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

class Page009_SetupCheckBattery : InstallPage<InstallLink2PlusActivity>() {
    private var viewModel: Page009_SetupCheckBatteryCheckViewModel? = null
        get() = field

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_CheckBattery)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the LED page, closing here asks the install host for exit confirmation instead of
        // stepping back.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable){
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page009_SetupCheckBatteryCheckViewModel::class.java]
        viewModel?.init()
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_setup_check_battery
    }
}
