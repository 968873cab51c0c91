/*
 * Shows the page offered when the RTS pairing check failed. It uses the same wiring as the pairing
 * result page: onViewCreated subscribes to the Yes, No and close subjects of its model. A press
 * posts a "button.yes" or "button.no" install event to the default EventBus, and the close icon
 * asks the activity for exit confirmation. Unlike the result page, it overrides no one-shot
 * message handling.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.analytics.InstallEventPoster

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

import org.greenrobot.eventbus.EventBus

class Page062_ResultRTSPairingFail : InstallPage<InstallWindowCoveringActivity>() {

    /**
     * Set only by initViewModel; the subscriptions in onViewCreated depend on that method having
     * run first.
     */
    private var viewModel: Page062_ResultRTSPairingFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Called during view creation; onViewCreated later sets the status bar again with the
            // primary color.
            lorvivikActivity?.setStatusBarTheme(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        viewModel?.onBtnYesEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
        }
        viewModel?.onBtnNoEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page062_ResultRTSPairingFailViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_rts_pairing_fail
    }
}
