/*
 * Settings screen for an RTS remote that renames the device through its name field, starts an
 * unpairing screen for deletion and opens a test activity when the view model reports a test-cell
 * tap. initViewModel gets a DeviceSettingsRtsRemoteViewModel scoped to this fragment and
 * initialises it with the current site, the device and the SDK data, but only when a device is
 * set. onViewCreated wires the name field and keeps the test-event subscription in
 * compositeDisposable. When the unpairing screen comes back with RESULT_OK, the fragment leaves
 * through onBackPressedDelegate.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.DeviceRTSRemoteUnpairingActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentDeviceRtsRemoteLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class DeviceSettingsRtsRemoteFragment : AbstractDeviceSettingsDataModelFragment<DeviceSettingsRtsRemoteViewModel>() {
    /*
     * Views
     */
    override lateinit var editName: EditText
    lateinit var binding:FragmentDeviceRtsRemoteLayoutBinding

    /*
     * View model
     */
    override var viewModel: DeviceSettingsRtsRemoteViewModel? = null

    override fun getLayout(): Int =
        R.layout.fragment_device_rts_remote_layout

    override fun initViewModel(): LorvivikAbstractViewModel? {
        // ViewModelProvider(this) hands back the same instance for this fragment across
        // recreation, yet init runs again on every call that has a device; without a device the
        // model is returned uninitialised.
        viewModel = ViewModelProvider(this).get(DeviceSettingsRtsRemoteViewModel::class.java)
        device?.also {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it, LorvivikProtect.getData())
        }
        return viewModel
    }

    override fun deleteDevice() {
        // Local copy for the smart cast; with no deviceId, delete does nothing.
        val deviceId = deviceId
        if (deviceId != null) {
            // The request code is the one onActivityResult checks to know that unpairing finished.
            startActivityForResult(DeviceRTSRemoteUnpairingActivity.getIntent(requireContext(), deviceId), DEVICE_RTS_REMOTE_UNPAIRING)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only while getLayout names fragment_device_rts_remote_layout.
        binding = dataBinding as FragmentDeviceRtsRemoteLayoutBinding
        val rootView = dataBinding.root
        return rootView
    }

    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editName = binding.editName
        val actionListener = renameDeviceActionListener()
        // Forwards each editor action to the rename listener from the base class, whose return
        // value tells the field whether the action was handled.
        editName.setOnEditorActionListener { textView, actionId, event -> actionListener(textView, actionId, event) }
        // Every test-cell event starts the test activity with this device's id under the
        // "deviceId" extra.
        viewModel?.onTestCellEvent.subscribe(compositeDisposable) { startActivity(Intent(context, DeviceSettingsIoRtsTestActivity::class.java).apply { putExtra("deviceId", deviceId) }) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is left to the base class only.
        if (requestCode == DEVICE_RTS_REMOTE_UNPAIRING && resultCode == Activity.RESULT_OK) onBackPressedDelegate()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Request code of the unpairing screen
        private const val DEVICE_RTS_REMOTE_UNPAIRING = 7867
    }
}
