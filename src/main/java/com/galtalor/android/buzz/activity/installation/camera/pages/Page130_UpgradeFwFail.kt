/*
 * Shows the firmware-upgrade failure screen of camera installation, with a titled toolbar whose
 * close asks to confirm leaving and a next button handed to a shared install click listener.
 * onCreateView lets the base InstallPage create the view, keeps its binding and builds the
 * toolbar. onViewCreated then wires the button through that binding.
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
import com.galtalor.android.buzz.databinding.FragmentInstallFailResetBinding
import app.devicesettings.InstallClickListener

class Page130_UpgradeFwFail : InstallPage<InstallCameraActivity>() {

    private lateinit var binding: FragmentInstallFailResetBinding
    override fun getLayout(): Int = R.layout.fragment_install_fail_reset

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast expects dataBinding to hold the binding generated for the layout returned by
        // getLayout, and another layout here would throw ClassCastException.
        binding = dataBinding as FragmentInstallFailResetBinding

        val toolbarCallback = object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // With a null install the close button does nothing.
                install?.exitConfirmation()
            }
        }
        ToolbarFactory.start(this).close().title(getString(R.string.install_camera_page_title)).build(toolbarCallback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and set in onCreateView, which the fragment lifecycle runs before
        // this method.
        binding.btnNext.setOnClickListener(InstallClickListener.UpgradeFwFailNext)
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
