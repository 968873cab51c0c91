/*
 * Shows the discovery page that opens the PIR v2 installation. The fragment creates its view
 * model, sets the status bar colour and logs the discovery screen to analytics. It then subscribes
 * to the view model's two click streams: the start button posts a button.next install event, and
 * the toolbar close icon asks the host for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallPirV2Activity>() {

    private var viewModel : Page001_DiscoverDeviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Pir_Discovery)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Both subscriptions are held in compositeDisposable; the emitted Boolean is ignored,
        // because only the arrival of the event matters.
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel() : LorvivikViewModel? {
        // The index syntax is the same as calling get(); the instance is scoped to this fragment
        // and survives configuration changes.
        viewModel = ViewModelProvider(this)[Page001_DiscoverDeviceViewModel::class.java]
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_pirv2_discover_device
}
