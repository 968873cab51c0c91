/*
 * Fragment for the keypad-install step that tells the user to remove the battery to reset the
 * keypad, forwarding the ViewModel's Next and close events. onCreateView inflates through the
 * parent, tints the status bar and logs the screen event. onViewCreated posts "button.next" as an
 * install event on Next and asks for exit confirmation on close. Unlike the LED page, the screen
 * analytics is logged here in the fragment rather than in the ViewModel.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Install keypad page 070: reset by removing the battery
 */
class Page070_Reset : InstallPage<InstallKeypadActivity>() {
    /**
     * Assigned only in initViewModel; until then the subscriptions in onViewCreated have no
     * subject to reach.
     */
    private var viewModel: Page070_ResetViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_step_reset
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // This runs on every view creation, so returning to this page or recreating its view
        // counts the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Reset)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel?.onBtnNextEvent.subscribe(this.compositeDisposable) {
            InstallEventPoster.postInstallEvent(
                "button.next",
                EventBus.getDefault()
            )
        }
        this.viewModel?.onLeftToolbarClickEvent.subscribe(this.compositeDisposable) {
            this.install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        this.viewModel = ViewModelProvider(this).get(Page070_ResetViewModel::class.java)
        return this.viewModel
    }
}
