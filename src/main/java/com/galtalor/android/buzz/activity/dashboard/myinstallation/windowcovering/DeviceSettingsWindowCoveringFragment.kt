/*
 * Shows the settings screen for a window-covering device. initViewModel builds the view model and
 * initialises it with the current site, the device and the shared data. onCreateView casts the
 * base class's binding. onViewCreated then uses that binding, so onCreateView must run first.
 * onViewCreated wires the rename field to the base class's rename listener and opens the test
 * activity when the view model emits a test-cell event.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering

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
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentDeviceWindowCoveringLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class DeviceSettingsWindowCoveringFragment : AbstractDeviceSettingsDataModelFragment<DeviceSettingsWindowCoveringViewModel>() {

    private lateinit var binding : FragmentDeviceWindowCoveringLayoutBinding

    override var viewModel: DeviceSettingsWindowCoveringViewModel? = null

    override lateinit var editName : EditText

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceSettingsWindowCoveringViewModel::class.java)
        // The view model is only initialised when a device is present; otherwise it is returned
        // without init.
        device?.let { device ->
            viewModel?.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
        }
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_device_window_covering_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit and onViewCreated reads editName from it, so this assignment must
        // come before onViewCreated.
        binding = dataBinding as FragmentDeviceWindowCoveringLayoutBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // editName is lateinit in this class and must be assigned before the rename listener is
        // attached.
        editName = binding.editName
        editName.setOnEditorActionListener(renameDeviceActionListener())

        // subscribe accepts a null source, so it is called even without a view model
        viewModel?.onTestCellEvent.subscribe(compositeDisposable) {
            val intent = Intent(context, DeviceSettingsIoRtsTestActivity::class.java)
            // The test activity receives only the device id, under the "deviceId" extra.
            intent.putExtra("deviceId", deviceId)
            startActivity(intent)
        }
    }

}
