/*
 * First screen of the keypad install flow: it sets the status bar theme, logs the discovery screen
 * view, and turns two view-model events into flow actions. The start button posts a "button.next"
 * install event on the default EventBus, so whoever handles that event picks the next page. The
 * left toolbar button asks the host install activity to confirm exiting.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallKeypadActivity>() {

    @JvmField
    var viewModel: Page001_DiscoverDeviceViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_keypad_discover_device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Discovery)

        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent(
                "button.next", EventBus.getDefault()
            )
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    /**
     * Stores the view model in the field that onViewCreated's subscriptions read, and also hands
     * it back to the base page.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }
}
