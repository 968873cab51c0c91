/*
 * Shows the test step of the smoke detector installation and hands each install state change to
 * its view model. The view model is scoped to this fragment and stored so that onStateChanged can
 * forward to it. Unlike the other pages here, the toolbar is built in onViewCreated.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page070_Test : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

    private var viewModel: Page070_TestViewModel? = null
    override fun getLayout(): Int {
        return R.layout.fragment_install_sd_step_test
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The reference is kept here because onStateChanged needs it; the base page receives the
        // same instance.
        viewModel = ViewModelProvider(this).get(Page070_TestViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)
    }

    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        // State changes that arrive before initViewModel has run are dropped by the safe call.
        viewModel?.onStateChanged(newState)
    }

    /**
     * The close callback asks for exit confirmation. When install is null, it does nothing.
     */
    private val toolbar: ToolbarFactory.Toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }
}
