/*
 * Shows a live preview from the camera being installed and lets the user confirm it so the install
 * flow can continue. onCreateView binds the layout and toolbar. onViewCreated then builds a
 * CameraPlayerConfiguration and a camera manager fragment and stores both on the host install
 * activity. onDestroyView undoes that through releaseCamera. The camera player state lives on the
 * host rather than on this page. The Next button passes the same camera back through the host's
 * onPreviewValidated.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep110Binding
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect

class Page110_Preview : InstallPage<InstallSocActivity>() {

    private lateinit var binding: FragmentInstallSocStep110Binding

    @Suppress("SpellCheckingInspection")
    override fun getLayout() = R.layout.fragment_install_soc_step110

    // Stays true until onViewCreated has configured the camera player
    private var cameraSetUp = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView must run first because it inflates getLayout's layout into
        // dataBinding, and this cast assumes that layout yields this binding type.
        binding = dataBinding as FragmentInstallSocStep110Binding

        ToolbarFactory.start(this)
            .close()
            .title(getString(R.string.install_soc_page_title))
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // The close action asks the host to confirm before exiting; if no host is
                    // attached, nothing happens.
                    install?.exitConfirmation()
                }
            })

        lorvivikActivity?.setStatusBarTheme(false, R.color.background_cell)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no user or no camera on the host, the method returns early: no player is set
        // up, Next gets no listener, and cameraSetUp stays true, so releaseCamera will not tear
        // anything down.
        val user = LorvivikProtect.getData().user ?: return
        val camera = install?.camera ?: return

        install?.cameraPlayerConfiguration =
            CameraPlayerConfiguration(camera, binding.cameraPlayerView).apply {
                locale = user.localeObject
            }

        install?.let {
            // The manager fragment is created or attached under this fragment's child fragment
            // manager and kept on the host.
            it.managerFragment = CameraManagerFragmentBase.createOrAttach(it, childFragmentManager)
        }

        binding.btnNext.setOnClickListener { install?.onPreviewValidated(camera) }

        // This is set last, so releaseCamera only undoes a setup that ran to completion.
        cameraSetUp = false
    }

    internal fun releaseCamera() {
        // Release the camera player configured in onViewCreated
        if (!cameraSetUp) {
            // Both host references are cleared before the manager is destroyed through the
            // activity.
            install?.managerFragment = null
            install?.cameraPlayerConfiguration = null
            lorvivikActivity?.let { CameraManagerFragmentBase.destroy(it) }
        } else {
            cameraSetUp = true
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
