/*
 * Lets the user pick one of the cameras the BLE scan found, at step index 50. Pull to refresh is
 * handed to the shared CameraListRefreshListener, a tap on a camera posts EVENT_CAMERA_SELECTED
 * with the BluetoothDevice on the default EventBus, and each new InstallSocState updates the
 * spinner, list visibility and list items.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.bluetooth.BluetoothDevice
import app.tasks.CameraListRefreshListener
import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocService
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import org.greenrobot.eventbus.EventBus
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep050Binding

/**
 * Several cameras answered the BLE scan: the user picks one. Pulling down scans again.
 */
class Page050_CameraList : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {

    companion object {
        const val stepIndex = 50
    }

    lateinit var binding: FragmentInstallSocStep050Binding

    override fun getLayout() = R.layout.fragment_install_soc_step050

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSocStep050Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A shared listener instance handles the pull, so the refresh spinner is stopped only in
        // onStateChanged.
        binding.swipeRefresh.setOnRefreshListener(CameraListRefreshListener.INSTANCE)
        binding.listCamera.setOnCameraClickListener(object : CameraRecyclerView.OnCameraClickListener {
            override fun onClick(device: BluetoothDevice) {
                // The list hides while the chosen camera is set up, so a second one can't be picked.
                binding.listCamera.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                // The chosen BluetoothDevice is carried as the event's payload.
                EventBus.getDefault().post(InstallEvent(InstallSocService.EVENT_CAMERA_SELECTED, device))
            }
        })
    }

    override fun onStateChanged(newState: InstallSocState) {
        // Any new state ends a pull-to-refresh spinner, whatever it contains.
        binding.swipeRefresh.isRefreshing = false
        // Empty list: spinner on, list hidden. Non-empty list with no device found yet: list
        // shown, spinner off. Non-empty with isDeviceFound true leaves both as they were, so a
        // list hidden after a tap stays hidden.
        if (newState.deviceBLEList.isEmpty()) {
            binding.progress.visibility = View.VISIBLE
            binding.listCamera.visibility = View.GONE
        } else if (!newState.isDeviceFound) {
            binding.progress.visibility = View.GONE
            binding.listCamera.visibility = View.VISIBLE
        }
        // Items are refreshed in every case, even while the list is hidden.
        binding.listCamera.invalidateItems(newState.deviceBLEList)
    }
}
