/*
 * Shows the first page of the siren v2 installation flow and turns its two user actions into steps
 * of that flow. initViewModel gets a Page001_DiscoverDeviceViewModel scoped to this fragment and
 * keeps it in viewModel. onViewCreated then subscribes to that view model's click subjects. A
 * start click posts a "button.next" install event on the default EventBus, and a toolbar click
 * asks the activity to confirm exit.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallSirenV2Activity>() {

    /**
     * Stays null until initViewModel assigns it, and the subscriptions in onViewCreated read it
     * through safe calls.
     */
    var viewModel: Page001_DiscoverDeviceViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Records the discovery screen in analytics each time the view is created. The status bar
        // theme is set here through lorvivikActivity and again in onViewCreated through install.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Discovery)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)
        // The view model's subjects are PublishSubjects, so a subscription made after a click
        // does not receive that click.
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            // The page does not change fragments itself; moving on is left to whatever handles
            // this event on the default EventBus.
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back while the fragment's ViewModelStore lives, including across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_discover_device
    }
}
