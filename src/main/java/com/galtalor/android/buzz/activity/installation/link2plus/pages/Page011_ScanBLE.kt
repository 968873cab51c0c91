/*
 * Shows the ScanBLE step of the Link2Plus installation with a fixed layout, setting the status bar
 * theme and logging a screen event when its view is created. Its view model carries only static
 * header content and a close-tap subject. The fragment subscribes to that subject in onViewCreated
 * and answers each tap with the installation's exit confirmation.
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

class Page011_ScanBLE : InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page011_ScanBLEViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ScanBLE)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // No init call is made here, unlike on the power-check page, because this view model has
        // no init method and builds all its content at construction.
        viewModel = ViewModelProvider(this).get(Page011_ScanBLEViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_scan_ble
    }
}
