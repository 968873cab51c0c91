/*
 * Fragment for the keypad-install step that asks whether the keypad LEDs behaved as expected,
 * turning the ViewModel's Yes, No and close events into flow actions. initViewModel obtains the
 * ViewModel and fires its screen analytics. onCreateView inflates the layout through the parent
 * and tints the status bar. onViewCreated then wires each subject to an action: Yes and No are
 * posted as install events, and close asks for exit confirmation.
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
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Install keypad page 060: asks whether the keypad LEDs behave as expected
 */
class Page060_AskLed : InstallPage<InstallKeypadActivity>() {
    /**
     * Stays null until initViewModel assigns it, so the subscriptions in onViewCreated only reach
     * the subjects if that assignment has already happened.
     */
    private var viewModel: Page060_AskLedViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_step_ask_led
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Yes and No differ only in the key handed to InstallEventPoster, so whatever consumes the
        // event tells the answers apart by that string.
        this.viewModel?.onBtnYesEvent.subscribe(this.compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
        }
        this.viewModel?.onBtnNoEvent.subscribe(this.compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
        }
        this.viewModel?.onLeftToolbarClickEvent.subscribe(this.compositeDisposable) {
            this.install?.exitConfirmation()
        }
    }

    /**
     * init() is called on every run, so the screen analytics event is logged again each time this
     * method runs, even when ViewModelProvider hands back an existing instance.
     */
    override fun initViewModel(): LorvivikViewModel? {
        this.viewModel = ViewModelProvider(this).get(Page060_AskLedViewModel::class.java)
        this.viewModel?.init()
        return this.viewModel
    }
}
