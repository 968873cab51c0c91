/*
 * First page of the window-covering install flow, shown inside InstallWindowCoveringActivity. It
 * gets its view model from ViewModelProvider. Once the view is created, it sets a primary-coloured
 * status bar. It then subscribes to the view model's toolbar event, which asks the activity for an
 * exit confirmation.
 */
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

/**
 * Première page de tuto d'installation d'un volet roulant
 *
 */
class Page001_ShowcaseScenarios: InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page001_ShowcaseScenariosViewModel? = null

    // -----------------------------
    // VIEW
    // -----------------------------
    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_showcase_scenarios
    }

    /**
     * The status bar theme is applied only when install is a LorvivikAbstractActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme
        (install as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.primary)

        // Event de retour
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // The subscription lives in compositeDisposable; when install is null the tap does
            // nothing.
            install?.exitConfirmation()
        }
    }

    // -----------------------------
    // VIEW MODEL
    // -----------------------------
    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same view model outlives view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(Page001_ShowcaseScenariosViewModel::class.java)
        return viewModel
    }


}
