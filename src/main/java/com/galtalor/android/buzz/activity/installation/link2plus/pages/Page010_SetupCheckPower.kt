/*
 * Shows the power-check step of the Link2Plus installation. When its view is created it inflates a
 * fixed layout, sets the status bar theme and logs a screen event. When its view model reports a
 * toolbar close tap, it answers with the installation's exit confirmation. The view model is
 * fetched and initialised in initViewModel, and the close subscription is made only if that field
 * is already set when onViewCreated runs.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page010_SetupCheckPower : InstallPage<InstallLink2PlusActivity>() {

    /**
     * Stays null until initViewModel runs, and every use goes through a safe call, so while it is
     * null that work is simply skipped.
     */
    private var viewModel: Page010_SetupCheckPowerViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_CheckPower)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page010_SetupCheckPowerViewModel::class.java)
        viewModel?.init()
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_setup_check_power
    }
}
