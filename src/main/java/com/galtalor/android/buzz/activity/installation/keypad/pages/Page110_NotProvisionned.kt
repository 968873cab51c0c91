/*
 * Shows the keypad provisioning error screen, whose content is fixed by its view model. On view
 * creation it logs the provisioning error screen event. It also turns quit click events from the
 * view model into an exit confirmation. Unlike the failure page, it takes no install state
 * updates.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page110_NotProvisionned : InstallPage<InstallKeypadActivity>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_error_provisionning
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is logged in onViewCreated, so it is logged again each time the view is
        // re-created.
        AnalyticsHub.getInstance().event(R.string.Screen_Error_Provisionning_Keypad)
        // Quit clicks open the exit confirmation. Only clicks made after subscribing arrive, so a
        // re-created view does not ask again.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The view model is scoped to this fragment, so it and its subject outlive a re-created
        // view. viewModel stays null until this runs.
        viewModel = ViewModelProvider(this).get(Page110_NotProvisionnedViewModel::class.java)
        return viewModel
    }

    var viewModel: Page110_NotProvisionnedViewModel? = null




}
