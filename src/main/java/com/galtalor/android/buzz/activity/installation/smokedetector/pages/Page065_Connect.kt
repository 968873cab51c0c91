/*
 * Shows the connect step of the smoke detector installation, with a close button in the toolbar.
 * It uses the view returned by the base page directly and does no binding cast. Its view model
 * comes from a ViewModelProvider scoped to this fragment, so the same instance is kept across
 * configuration changes.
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

class Page065_Connect : InstallPage<InstallSmokeDetectorActivity>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_sd_step_connect
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by the base page is used as is, and no binding field is kept.
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)
        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The instance is returned to the base page and not stored here, so this page keeps no
        // reference to it.
        return ViewModelProvider(this).get(Page065_ConnectViewModel::class.java)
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
