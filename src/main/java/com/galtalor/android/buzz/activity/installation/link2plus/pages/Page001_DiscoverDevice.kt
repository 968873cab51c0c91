/*
 * Shows the discovery page of the Link2Plus install flow and turns its view model's click streams
 * into navigation actions. initViewModel stores a fragment-scoped view model, and onViewCreated
 * logs the screen event, sets the status bar and subscribes to both subjects. Subscriptions are
 * added to compositeDisposable. A start click posts an InstallEvent on the default EventBus, and a
 * close click asks the install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallLink2PlusActivity>() {

    /**
     * This is set only by initViewModel. Until that runs it stays null, and the subscriptions
     * below attach no handler.
     */
    private var viewModel: Page001_DiscoverDeviceViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_link_2_plus_discover_device

    /**
     * With this fragment as owner, ViewModelProvider returns the same instance across
     * configuration changes, so the subjects outlive a re-created view.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_Discovery)
        install?.setStatusBarTheme(true, R.color.primary)

        // subscribe also receives null when no view model has been created
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            // Only the action string and lorvivikActivity reach the bus; the emitted Boolean is
            // ignored.
            EventBus.getDefault().post(InstallEvent("button.check.permissions", lorvivikActivity))
        }
        // When install is null the click is dropped and the page stays open.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

    }
}
