/*
 * Shows the generated QR code for the camera to scan and asks with yes and no buttons whether it
 * worked. States arrive through onStateChanged: while InstallCameraState.qrCode is null a progress
 * view stands in for the image, and once a bitmap is present it replaces the progress view. The
 * buttons and onStateChanged share the binding set in onCreateView, so states must not be
 * delivered before the view exists.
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
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep3Binding

import app.devicesettings.InstallClickListener

class Page070_QrCode : InstallPage<InstallCameraActivity>(),
        InstallStateListener<InstallCameraState> {

    /**
     * Used by onViewCreated and onStateChanged; it stays unset until onCreateView and throws
     * UninitializedPropertyAccessException if read earlier.
     */
    private lateinit var binding: FragmentInstallCameraStep3Binding

    override fun getLayout(): Int = R.layout.fragment_install_camera_step3

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentInstallCameraStep3Binding
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // When install is null the close tap does nothing.
                        if (install != null) {
                            install!!.exitConfirmation()
                        }
                    }
                })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNo.setOnClickListener(InstallClickListener.QrCodeNo)
        binding.btnYes.setOnClickListener(InstallClickListener.QrCodeYes)

        // Non-metric users get a different question text; metric users keep the layout's text.
        if (!Utils.isUsingMetricSystem()) {
            binding.textQuestion.setText(R.string.IV_003_explanationQRCode_is)
        }
    }

    override fun onStateChanged(newState: InstallCameraState) {
        // Each branch sets both views, so exactly one of the QR image and the progress view is
        // visible. INVISIBLE keeps the hidden view's space, so the page does not shift when the
        // code arrives.
        when {
            newState.qrCode != null -> {
                binding.picQrcode.visibility = View.VISIBLE
                binding.progress.visibility = View.INVISIBLE

                // The bitmap is set again on every state that carries one, even if it has not
                // changed.
                binding.picQrcode.setImageBitmap(newState.qrCode)
            }
            else -> {
                binding.picQrcode.visibility = View.INVISIBLE
                binding.progress.visibility = View.VISIBLE
            }
        }
    }
}
