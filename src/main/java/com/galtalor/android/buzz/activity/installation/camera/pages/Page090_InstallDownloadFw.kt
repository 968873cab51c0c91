/*
 * Shows the camera download step as a progress bar fed by state updates. onCreateView sets the
 * binding and a toolbar whose close button asks install for exit confirmation. Every
 * onStateChanged call then writes currentFakeProgress into the bar, the same update the install
 * and upgrade pages use.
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
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep45DownloadBinding

class Page090_InstallDownloadFw : InstallPage<InstallCameraActivity>(),
        InstallStateListener<InstallCameraState> {

    /**
     * Unset until onCreateView; a state update before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallCameraStep45DownloadBinding

    override fun getLayout(): Int = R.layout.fragment_install_camera_step45_download

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentInstallCameraStep45DownloadBinding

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
