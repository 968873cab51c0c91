/*
 * Shows the tutorial step on how far to hold the QR code from the camera, with a toolbar close
 * button and a Next button. Android calls onCreateView before onViewCreated, so the binding cast
 * in onCreateView is ready when onViewCreated wires the button and picks the image for the user's
 * measurement system.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentInstallCameraQrTutorialFragmentBinding

import app.devicesettings.InstallClickListener

class Page060_QrCodeHowTo : InstallPage<InstallCameraActivity>() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallCameraQrTutorialFragmentBinding

    override fun getLayout(): Int = R.layout.fragment_install_camera_qr_tutorial_fragment

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast runs after the base call and throws ClassCastException unless dataBinding is
        // the binding generated for getLayout()'s layout, so the layout and this type must change
        // together.
        binding = dataBinding as FragmentInstallCameraQrTutorialFragmentBinding
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // When install is null the close tap does nothing.
                        install?.exitConfirmation()
                    }
                })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener(InstallClickListener.QrCodeHowToNext)

        // Only non-metric users get the inch image; metric users keep the layout's own image.
        // activity?.let skips the swap when the fragment has no activity, because getDrawable
        // needs a Context.
        if (!Utils.isUsingMetricSystem()) {
            activity?.let { activity ->
                binding.imgQrDist.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.cam_qr_inch))
            }
        }
    }
}
