/*
 * Shows the camera installation step as a progress bar driven by state updates. onCreateView sets
 * the binding and a toolbar whose close button defers to install's exit confirmation. Each
 * InstallCameraState passed to onStateChanged then copies currentFakeProgress into the bar, which
 * relies on binding having been set first.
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
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep4Binding

class Page080_Install : InstallPage<InstallCameraActivity>(),
        InstallStateListener<InstallCameraState> {

    /**
     * Unset until onCreateView; a state update before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallCameraStep4Binding

    override fun getLayout(): Int = R.layout.fragment_install_camera_step4

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentInstallCameraStep4Binding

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
        // The value is written unscaled, so it is measured against the bar's max from the layout;
        // ProgressBar clamps values outside its range.
        binding.progressBar.progress = newState.currentFakeProgress
    }

}
