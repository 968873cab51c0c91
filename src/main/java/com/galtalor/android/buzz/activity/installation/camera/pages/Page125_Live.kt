/*
 * Shows a live camera view during installation and moves the flow on when the user taps next.
 * onViewCreated builds a CameraPlayerConfiguration for the install's camera and attaches the
 * camera manager fragment, storing both on install. releaseCameraPlayer clears both and destroys
 * the fragment; it runs before leaving through next() and again in onDestroyView. Install state
 * changes are passed straight to the view model.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep7Page125Binding
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page125_Live : InstallPage<InstallCameraActivity>(), InstallStateListener<InstallCameraState> {
    companion object {
        const val pageIndex = 0
    }

    /**
     * The view model for this page
     */
    private var viewModel: Page125_LiveViewModel? = null

    /**
     * binding view for current fragment
     */
    private lateinit var binding: FragmentInstallAioStep7Page125Binding

    fun releaseCameraPlayer() {
        install?.cameraPlayer = null
        install?.cameraPlayerConfig = null
        lorvivikActivity?.let {
            CameraManagerFragmentBase.destroy(it)
        }
    }

    /**
     * With a camera present, the view model is asked for a snapshot and no event is posted here;
     * with no camera, or when the let yields null because viewModel is null, "button.next" is
     * posted directly.
     */
    fun next() {
        releaseCameraPlayer()
        install?.camera?.let {
            viewModel?.requestSnapshot(it)
        } ?: run {
            // post the next event
            EventBus.getDefault().post(InstallEvent("button.next", null))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallAioStep7Page125Binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here as well means the player references are cleared even when the page is
        // left without tapping next.
        releaseCameraPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(false, R.color.background_cell)

        // init the toolbar
        ToolbarFactory.start(this)
            .title(getString(R.string.install_device_camera)) // Set the title of the page
            .build(object : ToolbarFactory.Toolbar() {})

        // The player is set up only when there is a current user and install has a camera;
        // otherwise no configuration or player is created.
        LorvivikProtect.getData().user?.let {
            install?.camera?.let { camera ->
                install?.cameraPlayerConfig = CameraPlayerConfiguration(camera, binding.cameraPlayerView).apply {
                    // `it` here is the user from the outer let, and the user's locale is applied
                    // to the player configuration.
                    locale = it.localeObject
                }
                lorvivikActivity?.let {
                    install?.cameraPlayer = CameraManagerFragmentBase.createOrAttach(it, childFragmentManager)
                }
            }
        }

        binding.btnNext.setOnClickListener { next() }

        // Posts "device.prepare.settings" with install as the payload each time the view is
        // created.
        EventBus.getDefault().post(InstallEvent("device.prepare.settings", install))
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page125_LiveViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onStateChanged(newState: InstallCameraState) {
        // The page changes no views on state updates; all handling is left to the view model.
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_aio_step7_page125
    }
}
