/*
 * Shows the Bluetooth cameras found during scanning and lets the user pick one. The install state
 * pushes updates through onStateChanged, which switches between a progress indicator and the list.
 * A tap on a camera hides the list, shows progress and posts a "camera.scan.selected" InstallEvent
 * with the chosen BluetoothDevice on the default EventBus. The toolbar is built in onCreateView,
 * right after the binding is taken from dataBinding.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep26CameraListBinding
import org.greenrobot.eventbus.EventBus

class Page026_CameraList : InstallPage<InstallCameraActivity>(), InstallStateListener<InstallCameraState> {
    lateinit var binding: FragmentInstallCameraStep26CameraListBinding

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step26_camera_list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallCameraStep26CameraListBinding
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

        binding.listCamera.setOnCameraClickListener(object : CameraRecyclerView.OnCameraClickListener {
            override fun onClick(device: BluetoothDevice) {
                // Later states with isDeviceFound set leave this visibility untouched.
                binding.listCamera.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                EventBus.getDefault().post(InstallEvent("camera.scan.selected", device))
            }
        })
    }

    /**
     * The empty check wins over isDeviceFound, and an empty list always falls back to progress.
     * With two devices and isDeviceFound false, the list shows both and progress hides. Once a
     * device is chosen and isDeviceFound turns true, the items are refreshed, but whatever
     * visibility was last set, such as the progress after a tap, is kept.
     */
    override fun onStateChanged(newState: InstallCameraState) {
        if (newState.deviceBLEList.isEmpty()) {
            binding.progress.visibility = View.VISIBLE
            binding.listCamera.visibility = View.GONE
        } else if (newState.isDeviceFound) {
            binding.listCamera.invalidateItems(newState.deviceBLEList)
        } else {
            binding.progress.visibility = View.GONE
            binding.listCamera.visibility = View.VISIBLE
            binding.listCamera.invalidateItems(newState.deviceBLEList)
        }
    }
}
