/*
 * Shows the key fob pairing screen within the fob installation flow. It builds its view model in
 * install mode, sets the status bar theme and logs a screen event once the view exists. It turns
 * the view model's left toolbar taps into the installer's exit confirmation. The subscription is
 * added to compositeDisposable, so it lasts only as long as that container keeps it.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page030_Pair : InstallPage<InstallFobV2Activity>() {
    private var viewModel: Page030_PairViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_PairViewModel::class.java).apply {
            // Passing true selects the close icon and shows the circular loading cell on this
            // screen.
            init(true)
        }
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_fob_pair


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_KeyFob_Pairing)
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }
}
