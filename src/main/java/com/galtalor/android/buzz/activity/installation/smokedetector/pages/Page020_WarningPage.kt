/*
 * Fragment for the warning step of smoke-detector installation, built like the other steps. The
 * base InstallPage inflates fragment_install_sd_step_warning, a close-only toolbar with the
 * installation label is added, and installation states are forwarded to Page020_WarningViewModel.
 * initViewModel fills the view model reference, and state changes that arrive before that are
 * ignored.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page020_WarningPage : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {


    var viewModel: Page020_WarningViewModel? = null

    override fun getLayout() = R.layout.fragment_install_sd_step_warning

    /**
     * Close delegates to the install host's exit confirmation instead of finishing the screen; a
     * null host makes it a no-op.
     */
    private val toolbar: ToolbarFactory.Toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
            .close()
            .title(getString(R.string.smokedetector_installation_label))
            .build(toolbar)
        return rootView
    }


    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_WarningViewModel::class.java)
        return viewModel
    }

    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        viewModel?.onStateChanged(newState)
    }

}
