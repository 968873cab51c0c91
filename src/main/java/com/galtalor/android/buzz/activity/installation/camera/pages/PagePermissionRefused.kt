/*
 * Shows the camera-install page laid out by fragment_install_camera_permission_refused, with the
 * close toolbar, an alternative text link and an accept button. onCreateView casts the base
 * class's dataBinding and builds the toolbar. onViewCreated wires the two clickable views. The
 * alternative link uses a shared InstallClickListener entry, while the accept button gets a
 * ClickDispatcher built with this page instance.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devicesettings.InstallClickListener
import app.ui.actions.ClickDispatcher
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraPermissionRefusedBinding

class PagePermissionRefused : InstallPage<InstallCameraActivity>() {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    lateinit var binding: FragmentInstallCameraPermissionRefusedBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)


        // The cast relies on dataBinding matching the binding for
        // fragment_install_camera_permission_refused; otherwise it throws ClassCastException.
        binding = dataBinding as FragmentInstallCameraPermissionRefusedBinding

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    // Closing goes through install, so nothing happens while install is null.
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textAlternative.setOnClickListener(InstallClickListener.PermissionRefusedRetryAlternate)
        binding.btnAccept.setOnClickListener(ClickDispatcher(this))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_permission_refused
    }
}
