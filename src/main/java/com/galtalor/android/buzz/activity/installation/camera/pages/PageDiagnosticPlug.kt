/*
 * Shows the camera-install page laid out by fragment_install_camera_check_plug, with a close
 * toolbar and a single retry button. onCreateView defers to InstallPage and casts its dataBinding
 * to this page's binding type. onViewCreated then builds the toolbar and hooks the retry button to
 * a shared InstallClickListener entry.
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
import com.galtalor.android.buzz.databinding.FragmentInstallCameraCheckPlugBinding

class PageDiagnosticPlug : InstallPage<InstallCameraActivity>() {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInstallCameraCheckPlugBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)


        // The cast throws ClassCastException unless dataBinding holds the binding generated for
        // fragment_install_camera_check_plug.
        binding = dataBinding as FragmentInstallCameraCheckPlugBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built in onViewCreated, after the view exists; close calls exitConfirmation and does
        // nothing while install is null.
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        binding.btnRetry.setOnClickListener(InstallClickListener.DiagnosticPlugNext)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_check_plug
    }
}
