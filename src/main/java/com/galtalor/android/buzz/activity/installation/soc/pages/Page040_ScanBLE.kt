/*
 * Waiting page with step index 40 that shares the fragment_install_camera_step4 layout; apart from
 * the install toolbar, whose close asks for confirmation, it has no buttons or listeners of its
 * own.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

/**
 * Waits while the phone looks for the camera over BLE; the service moves on when it is found (or not).
 */
class Page040_ScanBLE : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 40
    }

    override fun getLayout() = R.layout.fragment_install_camera_step4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })
        // There is no binding here, so the view from super is returned, and !! throws if it is
        // null.
        return view!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing beyond the parent's work is done here.
        super.onViewCreated(view, savedInstanceState)
    }
}
