/*
 * Fragment for the battery step. The base InstallPage inflates its layout, a close-only toolbar
 * with the installation label is added, and Page040_BatteryViewModel is supplied to the base page.
 * Unlike the earlier steps, it does not implement InstallStateListener and keeps no reference to
 * its view model, so installation state is not forwarded to it.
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
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page040_Battery : InstallPage<InstallSmokeDetectorActivity>() {

    override fun getLayout() = R.layout.fragment_install_sd_step_battery

    /**
     * Closing requests the install host's exit confirmation; with no host it does nothing.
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
        return ViewModelProvider(this).get(Page040_BatteryViewModel::class.java)
    }
}
