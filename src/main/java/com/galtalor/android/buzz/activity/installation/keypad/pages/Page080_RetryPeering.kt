/*
 * Fragment for the retry-peering step, which shows a loading state with no action button; the only
 * user action wired here is the close icon, which asks for exit confirmation. Status bar tinting
 * and the screen analytics event happen in onViewCreated, so they repeat each time the view is
 * created.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Install keypad page 080: retry peering
 */
class Page080_RetryPeering : InstallPage<InstallKeypadActivity>() {
    private var viewModel: Page080_RetryPeeringViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_retry_peering
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Reset_Remove_Battery)
        // This fragment subscribes to nothing that moves the flow forward; close is its only
        // handled input.
        this.viewModel?.onLeftToolbarClickEvent.subscribe(this.compositeDisposable) {
            this.install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        this.viewModel = ViewModelProvider(this).get(Page080_RetryPeeringViewModel::class.java)
        return this.viewModel
    }
}
