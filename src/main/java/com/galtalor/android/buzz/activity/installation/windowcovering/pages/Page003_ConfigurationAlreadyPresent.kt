/*
 * Shows a page of the window-covering install flow and sets the status bar theme with false once
 * the view is inflated. Tapping the toolbar close icon leaves the flow without a confirmation
 * prompt. initViewModel creates and stores the fragment-scoped view model, and onViewCreated then
 * subscribes to its toolbar click subject.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class Page003_ConfigurationAlreadyPresent : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page003_ConfigurationAlreadyPresentViewModel? = null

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
        // viewModel is assigned only in initViewModel, so that call must come before this one for
        // the receiver to be non-null. The subscription is added to compositeDisposable rather
        // than kept here.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page003_ConfigurationAlreadyPresentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_configuration_already_present
    }

}
