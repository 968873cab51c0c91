/*
 * Shows the camera-install error page for a failed Bluetooth setup and rewrites its text whenever
 * the install state changes. onCreateView casts the base dataBinding and builds the close toolbar.
 * onViewCreated underlines the alternate-retry label, hides the change and help buttons, and
 * attaches InstallClickListener entries to all four buttons. onStateChanged maps the state's
 * deviceStatus through DeviceState.getStatusById to a title and text pair, and reveals change and
 * help only for CONNECTION_SSID_DOWN and CONNECTION_WAN_KO.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devicesettings.InstallClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraErrorOccuredBinding

class PageInstallBleFail : InstallPage<InstallCameraActivity>(), InstallStateListener<InstallCameraState> {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; onStateChanged also writes through it, so a state delivered before
     * the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInstallCameraErrorOccuredBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)


        binding = dataBinding as FragmentInstallCameraErrorOccuredBinding

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The QR code button label is underlined
        val spanString = SpannableString(getString(R.string.install_camera_error_bt_qrcode_btn))
        // The range runs from 0 to length, so the span covers every character however long the
        // translated label is.
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        binding.btnRetryAlternate.text = spanString

        // Hidden by default; onStateChanged shows them only for CONNECTION_SSID_DOWN and
        // CONNECTION_WAN_KO.
        binding.btnChange.setVisibility(View.GONE)
        binding.btnHelp.setVisibility(View.GONE)

        binding.btnRetry.setOnClickListener(InstallClickListener.InstallBleFailRetry)
        binding.btnRetryAlternate.setOnClickListener(InstallClickListener.InstallBleFailRetryAlternate)
        // Listeners go on the hidden buttons too, so those buttons respond as soon as
        // onStateChanged makes them visible.
        binding.btnChange.setOnClickListener(InstallClickListener.InstallBleFailChangeNetwork)
        binding.btnHelp.setOnClickListener(InstallClickListener.InstallBleFailHelp)

    }

    /**
     * Visibility changes only in the SSID_DOWN and WAN_KO branches and is never set back here. For
     * example, SSID_DOWN followed by BAD_PWD shows the wrong-password text with change and help
     * still visible and the alternate retry still gone.
     */
    override fun onStateChanged(newState: InstallCameraState) {
        Log.e("Page100_InstallFail", "Status : " + newState.deviceStatus)
        when (DeviceState.getStatusById(newState.deviceStatus)) {
            DeviceState.CONNECTION_SSID_DOWN -> {
                binding.title.setText(getString(R.string.install_camera_error_no_wifi_title))
                binding.text.setText(getString(R.string.install_camera_error_no_wifi_text))

                binding.btnChange.setVisibility(View.VISIBLE)
                binding.btnHelp.setVisibility(View.VISIBLE)
                binding.btnRetryAlternate.setVisibility(View.GONE)
            }

            DeviceState.CONNECTION_BAD_PWD -> {
                binding.title.setText(getString(R.string.install_camera_error_wrong_pswd_title))
                binding.text.setText(getString(R.string.install_camera_error_wrong_pswd_text))
            }

            DeviceState.CONNECTION_WAN_KO -> {
                binding.title.setText(getString(R.string.install_camera_error_no_internet_title))
                binding.text.setText(getString(R.string.install_camera_error_no_internet_text))

                binding.btnChange.setVisibility(View.VISIBLE)
                binding.btnHelp.setVisibility(View.VISIBLE)
                binding.btnRetryAlternate.setVisibility(View.GONE)
            }

            // Gives the same title and text as the else branch; any status other than the four
            // named ones falls to else.
            DeviceState.CONNECTION_DHCP_ERROR -> {
                binding.title.setText(getString(R.string.install_camera_error_bt_title))
                binding.text.setText(getString(R.string.install_camera_error_bt_text))
            }

            else -> {
                binding.title.setText(getString(R.string.install_camera_error_bt_title))
                binding.text.setText(getString(R.string.install_camera_error_bt_text))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_error_occured
    }
}
