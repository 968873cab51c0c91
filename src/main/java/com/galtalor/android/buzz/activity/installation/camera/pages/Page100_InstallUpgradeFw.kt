/*
 * Shows the camera upgrade step as a progress bar driven by state updates. onCreateView sets the
 * binding and a toolbar whose close button defers to install's exit confirmation. Later, each
 * onStateChanged call copies currentFakeProgress into the bar, which needs onCreateView to have
 * run first.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep45InstallBinding

class Page100_InstallUpgradeFw : InstallPage<InstallCameraActivity>(),
        InstallStateListener<InstallCameraState> {

    /**
     * Unset until onCreateView; a state update before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallCameraStep45InstallBinding

    override fun getLayout(): Int = R.layout.fragment_install_camera_step45_install

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentInstallCameraStep45InstallBinding

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // run calls exitConfirmation only when install is non-null; otherwise the
                        // close tap does nothing.
                        install?.run {
                            exitConfirmation()
                        }
                    }
                })

        return binding.root
    }

    override fun onStateChanged(newState: InstallCameraState) {
        // Unscaled, so the value is read against the layout's max; ProgressBar clamps anything
        // outside its range.
        binding.progressBar.progress = newState.currentFakeProgress
    }
}
