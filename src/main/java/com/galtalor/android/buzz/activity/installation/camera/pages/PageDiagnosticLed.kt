/*
 * Asks the user during camera installation to check the camera's LED and collects a yes or no
 * answer through shared install click listeners. Unlike the sibling pages, it builds the toolbar
 * in onViewCreated, once the view exists. onCreateView only keeps the binding that the base
 * InstallPage created.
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
import com.galtalor.android.buzz.databinding.FragmentInstallCameraCheckLedBinding
import app.devicesettings.InstallClickListener

class PageDiagnosticLed : InstallPage<InstallCameraActivity>() {

    private lateinit var binding: FragmentInstallCameraCheckLedBinding
    override fun getLayout(): Int = R.layout.fragment_install_camera_check_led

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallCameraCheckLedBinding
        // Returning the binding's root makes it the fragment's view, and the later calls to
        // binding depend on this assignment having run.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar has a title and a close action that asks for confirmation, and a null
        // install makes close a no-op.
        val toolbarCallback = object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        }
        ToolbarFactory.start(this).close().title(getString(R.string.install_camera_page_title)).build(toolbarCallback)

        // The answers go to separate shared listeners, so the next step for yes and for no is
        // chosen in InstallClickListener.
        binding.btnYes.setOnClickListener(InstallClickListener.DiagnosticLedYes)
        binding.btnNo.setOnClickListener(InstallClickListener.DiagnosticLedNo)
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
