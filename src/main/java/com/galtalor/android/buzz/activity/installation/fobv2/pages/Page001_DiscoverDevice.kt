/*
 * Fragment page for the key fob discovery step of the install flow. It gets its view model, tints
 * the status bar and logs a screen event when its view is built. It then subscribes to the view
 * model's click subjects. The start button posts a "button.next" install event on the default
 * EventBus, and the toolbar close icon asks the host install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice: InstallPage<InstallFobV2Activity>() {

    var viewModel: Page001_DiscoverDeviceViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_fobv2_discover_device

    override fun initViewModel(): LorvivikViewModel? {
        // A ViewModelProvider scoped to this fragment returns the same instance for as long as the
        // fragment lives, including across configuration changes.
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)

        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.event(R.string.Screen_KeyFob_Discovery)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Both subscriptions go into compositeDisposable, so they end when it is cleared.
        subscribe(viewModel?.onBtnStartEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }
}
