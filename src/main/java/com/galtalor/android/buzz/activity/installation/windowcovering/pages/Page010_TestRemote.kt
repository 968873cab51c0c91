/*
 * Shows the remote-test page of the window-covering install flow and sets the status bar theme
 * with the primary color. It turns its view model's signals into flow actions. The Next button
 * posts the "button.next" install event to the default EventBus, and the toolbar close icon asks
 * for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page010_TestRemote : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page010_TestRemoteViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)
        // Both subscriptions rely on initViewModel having already assigned viewModel, and each is
        // added to compositeDisposable.
        viewModel?.onBtnNextEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page010_TestRemoteViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_test_remote
    }

}
