/*
 * Fragment for the first smoke-detector installation step. The base InstallPage inflates its
 * layout, a toolbar with only a close action and the installation label is added, and each
 * installation state received through InstallStateListener is handed to the view model.
 * initViewModel creates the view model and keeps it in viewModel so that onStateChanged can reach
 * it. Until initViewModel has run, the safe call drops state updates.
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

class Page010_Discover : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

    var viewModel: Page010_DiscoverViewModel? = null

    override fun getLayout() = R.layout.fragment_install_sd_step_discover

    /**
     * Close does not leave the screen directly: it asks the install host for an exit confirmation.
     * It does nothing while install is null.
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
        viewModel = ViewModelProvider(this).get(Page010_DiscoverViewModel::class.java)
        return viewModel
    }

    /**
     * States arrive from the install flow and only update the view model's button visibilities.
     */
    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        viewModel?.onStateChanged(newState)
    }
}
