/*
 * Shows the camera update page: a progress bar follows the download, and when progress reaches its
 * maximum, new text announces the installation stage. onStateChanged reads progressMax and
 * progressCurrent from each InstallCameraState. It either updates the bar's range and position, or
 * switches the title and text and resets the bar. The binding it uses is set in onCreateView,
 * which must run first.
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
import com.galtalor.android.buzz.databinding.FragmentUpdateAioStep0Binding

class Page095_UpdateDownload : InstallPage<InstallCameraActivity>(),
        InstallStateListener<InstallCameraState> {

    /**
     * Unset until onCreateView; a state update before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUpdateAioStep0Binding

    override fun getLayout(): Int = R.layout.fragment_update_aio_step0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentUpdateAioStep0Binding

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_device_camera))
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
        // Equal values mark the switch to installation. With max 200 and current 200, the
        // installation title and text are set and the bar resets to 0 of 100. Equal zeros, such as
        // 0 and 0, also take this branch.
        if (newState.progressMax == newState.progressCurrent) {
            binding.dlUpdateTitle.setText(R.string.aio_installation_updateInstallation_title)
            binding.dlUpdateText.setText(R.string.aio_installation_updateInstallation_textTop)
            binding.updateProgress.max = 100
            binding.updateProgress.progress = 0
        } else {
            // Max is written only when it differs, and before progress, so the new progress is not
            // clamped to the old max. With max 100 and state 500/120, the bar shows 120 of 500
            // rather than 100 of 100.
            if (binding.updateProgress.max != newState.progressMax) {
                binding.updateProgress.max = newState.progressMax
            }
            binding.updateProgress.progress = newState.progressCurrent
        }
    }
}
