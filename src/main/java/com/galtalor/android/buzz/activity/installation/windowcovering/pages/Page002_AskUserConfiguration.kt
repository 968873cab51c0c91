package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

/**
 * Deuxième page de tuto d'installation d'un volet roulant
 *
 */
class Page002_AskUserConfiguration: InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page002_AskUserConfigurationViewModel? = null

    // -----------------------------
    // VIEW
    // -----------------------------
    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_ask_user_configuration
    }

    /**
     * The status bar theme is applied only when install is a LorvivikAbstractActivity. Subscriptions
     * are held in compositeDisposable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme de la page
        (install as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.primary)

        // Click du boutton "oui"
        viewModel?.onBtnYesEvent.subscribe(compositeDisposable) {
            // Yes and No are posted from the fragment as "button.yes" and "button.no" on the
            // default EventBus. The install flow reacts to these names, so they must match what it
            // listens for.
            InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
        }

        // Click du boutton "non"
        viewModel?.onBtnNoEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
        }

        // Event de retour
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // Back from this page also asks for exit confirmation. Nothing happens if install is
            // null.
            install?.exitConfirmation()
        }

    }

    // -----------------------------
    // VIEW MODEL
    // -----------------------------
    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so each page keeps its own view model instance.
        viewModel = ViewModelProvider(this).get(Page002_AskUserConfigurationViewModel::class.java)
        return viewModel
    }

}
