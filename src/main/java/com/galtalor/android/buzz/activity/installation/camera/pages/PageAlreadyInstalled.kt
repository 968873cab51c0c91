/*
 * Tells the user during camera installation that the camera is already installed, and offers two
 * ways out: the toolbar's done action and a quit button. Done calls buttonDone, which leaves
 * installation without asking for confirmation. The view and binding come from the base
 * InstallPage in onCreateView, and onViewCreated attaches the quit handler.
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
import com.galtalor.android.buzz.databinding.FragmentInstallCameraAlreadyInstalledBinding
import app.ui.actions.ClickDispatcher

class PageAlreadyInstalled : InstallPage<InstallCameraActivity>() {

    private lateinit var binding: FragmentInstallCameraAlreadyInstalledBinding
    override fun getLayout(): Int = R.layout.fragment_install_camera_already_installed

    /**
     * Built when the fragment is constructed, so it exists before onCreateView hands it to the
     * toolbar builder.
     */
    private val toolbarCallback = object : ToolbarFactory.Toolbar() {
        override fun toolbarDone() {
            buttonDone()
        }
    }

    fun buttonDone() {
        // Unlike the close action on the other pages, this exit skips the confirmation step, and a
        // null install makes it a no-op.
        install?.exitWithoutConfirmation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallCameraAlreadyInstalledBinding
        ToolbarFactory.start(this).done().build(toolbarCallback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The quit button goes through a ClickDispatcher built on this fragment, not through one
        // of the shared InstallClickListener handlers.
        binding.btnQuit.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
