/*
 * Hosts the pairing-instructions step of the window covering install flow. initViewModel fetches
 * the view model from a ViewModelProvider scoped to this fragment and stores it in viewModel,
 * which onViewCreated then reads to subscribe to three click subjects. Yes and No each post their
 * own install event on the default EventBus, and the close icon asks the activity to exit with
 * confirmation.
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

class Page021_PairingInstructions : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page021_PairingInstructionsViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page021_PairingInstructionsViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)
        // Each subscription is handed to compositeDisposable; the two answers differ only in the
        // event name posted, "button.yes" or "button.no".
        subscribe(viewModel?.onBtnYesEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent(
                "button.yes",
                EventBus.getDefault()
            )
        }
        subscribe(viewModel?.onBtnNoEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent(
                "button.no",
                EventBus.getDefault()
            )
        }
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_pairing_instructions
    }
}
