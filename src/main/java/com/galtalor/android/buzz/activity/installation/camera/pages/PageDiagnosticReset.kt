/*
 * Shows the camera-install reset page. onCreateView casts the base class's dataBinding to the
 * reset binding and builds the close toolbar, and onViewCreated wires the next button to a shared
 * InstallClickListener entry. The binding must be assigned before onViewCreated reads it, and the
 * fragment lifecycle runs onCreateView first.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devicesettings.InstallClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraResetBinding

class PageDiagnosticReset : InstallPage<InstallCameraActivity>() {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    lateinit var binding: FragmentInstallCameraResetBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)


        binding = dataBinding as FragmentInstallCameraResetBinding

        // The toolbar is built during onCreateView, before the root view is returned; close asks
        // install for exit confirmation and does nothing when install is null.
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener(InstallClickListener.DiagnosticResetNext)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_reset
    }
}
