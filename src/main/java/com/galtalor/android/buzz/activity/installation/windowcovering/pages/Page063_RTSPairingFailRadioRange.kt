/*
 * Drives an install-flow page for the window covering and turns its view model's click streams
 * into actions. Once the view exists it logs a screen event and sets the status bar theme. It then
 * subscribes to two subjects. A primary button tap posts a "button.next" install event on the
 * default EventBus, and a close tap asks the install activity to confirm exiting. Both
 * subscriptions are held in compositeDisposable.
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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page063_RTSPairingFailRadioRange : InstallPage<InstallWindowCoveringActivity>(){
    private var viewModel: Page063_RTSPairingFailRadioRangeViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_rts_pairing_fail_radio

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.getInstance().event(R.string.Screen_RTS_Wink_Partial)
        install?.setStatusBarTheme(true, R.color.primary)

        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel() : LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance and
        // its subjects come back after a configuration change. onViewCreated reads viewModel, so
        // this must have run before it.
        viewModel = ViewModelProvider(this).get(Page063_RTSPairingFailRadioRangeViewModel::class.java)
        return viewModel
    }
}
