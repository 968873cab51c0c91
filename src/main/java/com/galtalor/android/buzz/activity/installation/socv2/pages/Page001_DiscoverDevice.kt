/*
 * Shows the first page of the SOC v2 install, logs its screen event and turns the view model's
 * clicks into install actions. initViewModel must run first so that viewModel is set before
 * onViewCreated subscribes. The subscriptions are held in compositeDisposable. The start button
 * posts a "button.next" install event on the default EventBus. The toolbar close button asks the
 * host activity for exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

import app.analytics.InstallEventPoster

import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice: InstallPage<InstallSocV2Activity>() {

    override fun getLayout() = R.layout.fragment_install_socv2_discover_device

    var viewModel: Page001_DiscoverDeviceViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance and
        // its subjects are returned for as long as the fragment's store lives.
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar is set to the primary colour here through lorvivikActivity and again in
        // onViewCreated through install.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // The screen event is logged each time the view is created, not once per install.
        AnalyticsHub.instance.event(R.string.Screen_Soc_Discovery)
        return v
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        // The Boolean value of the click is ignored, and only the fact that a click happened moves
        // the flow forward.
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // This goes through the dialog and does not use exitWithoutConfirmation, so the user
            // can still stay in the install.
            install?.exitConfirmation()
        }
    }
}
