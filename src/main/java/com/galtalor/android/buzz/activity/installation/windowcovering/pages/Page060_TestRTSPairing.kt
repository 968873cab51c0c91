/*
 * Fragment for the install step where the user tests RTS pairing: it obtains a fragment-scoped
 * view model and, once the view exists, turns its two events into install actions. Next posts
 * button.next through the default EventBus, and the close icon opens the exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page060_TestRTSPairing: InstallPage<InstallWindowCoveringActivity>() {

    // properties
    var viewModel: Page060_TestRTSPairingViewModel? = null


    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_step_test_rts

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // reused across configuration changes.
        viewModel = ViewModelProvider(this).get(Page060_TestRTSPairingViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        // Next button
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
        // left toolbar button
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }
}
