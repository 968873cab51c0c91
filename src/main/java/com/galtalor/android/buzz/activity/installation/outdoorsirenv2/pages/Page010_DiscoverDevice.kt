/*
 * Outdoor siren discovery page: it builds its view through the parent page, sets the status bar
 * colour and logs a screen analytics event, then turns the view model's button events into flow
 * actions. A start tap posts a "button.next" install event on the default EventBus, and a close
 * tap asks the install activity for exit confirmation. The view model is created in initViewModel,
 * scoped to this fragment, and kept in a field for the subscriptions.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page010_DiscoverDevice : InstallPage<InstallOutdoorSirenV2Activity>() {

    /**
     * Assigned only in initViewModel and nullable, so every use goes through a safe call.
     */
    private var viewModel: Page010_DiscoverDeviceViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val superView = super<InstallPage>.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance()
            .event(R.string.Screen_OutdoorSiren_Discovery)
        return superView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // If initViewModel has not assigned viewModel yet, the subject passed to subscribe here is
        // null.
        subscribe(viewModel?.onBtnStartEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page010_DiscoverDeviceViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_outdoorv2_discover_device

}
