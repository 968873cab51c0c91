/*
 * Shows the diagnostic screen for a failed camera installation, with a titled toolbar whose close
 * asks to confirm leaving. Its yes, no and help buttons are each handed to a shared install click
 * listener. onCreateView gets the view and binding from the base InstallPage and builds the
 * toolbar. onViewCreated then attaches the three handlers.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraFailExplainBinding
import app.devicesettings.InstallClickListener

class PageDiagnosticInstallFail : InstallPage<InstallCameraActivity>() {

    private lateinit var binding: FragmentInstallCameraFailExplainBinding
    override fun getLayout(): Int = R.layout.fragment_install_camera_fail_explain

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only holds while getLayout returns the layout that generates this binding type,
        // and a mismatch throws ClassCastException.
        binding = dataBinding as FragmentInstallCameraFailExplainBinding

        val toolbarCallback = object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // Closing asks for confirmation instead of exiting at once, and a null install
                // makes it a no-op.
                install?.exitConfirmation()
            }
        }
        ToolbarFactory.start(this).close().title(getString(R.string.install_camera_page_title)).build(toolbarCallback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button gets its own shared listener, so what follows each answer is decided in
        // InstallClickListener and not on this page.
        binding.btnYes.setOnClickListener(InstallClickListener.DiagnosticInstallFailYes)
        binding.btnNo.setOnClickListener(InstallClickListener.DiagnosticInstallFailNo)
        binding.btnHelp.setOnClickListener(InstallClickListener.DiagnosticInstallFailHelp)
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
