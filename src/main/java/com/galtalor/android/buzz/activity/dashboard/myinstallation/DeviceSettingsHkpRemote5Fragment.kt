/*
 * Edits a device's name, paused flag and the personalised actions of two keys, and turns them into
 * an `UpdaterDeviceSettings` object. `onCreateView` casts the base class's `dataBinding` to this
 * layout's binding and hands the trash container and progress bar to the base class.
 * `fillFormFields` loads the label, the disabled flag, and the stored `button3` and `button4`
 * action keys into an edit field, a switch and two spinners. Each spinner offers the same six
 * actions, identified by fixed keys. `createSettingsUpdateObject` sends both spinners' selections
 * back as `button3` and `button4`.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRemote5tLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpRemote5Fragment : AbstractHkpDeviceSettingsFragment() {

    override var trash: View? = null
    override var progress: ProgressBar? = null

    override fun getIllustrationView(): ImageView = binding.deviceIllustration

    // Fills the spinner with the personalised actions and selects the given one
    fun populateSpinner(sub: String, spinner: Spinner) {
        // Each entry pairs a fixed action key with a label from resources. If the fragment has no
        // context, every label is null.
        val entries = listOf(
            SpinnerArrayAdapter.SimpleEntry(
                "garage_toggle",
                context?.getString(R.string.hkp_personnalised_actions_gdo)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "rolling_shutter_toggle",
                context?.getString(R.string.hkp_personnalised_actions_roller_shutter)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "gate_toggle",
                context?.getString(R.string.hkp_personnalised_actions_go)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "light_toggle",
                context?.getString(R.string.hkp_personnalised_actions_light)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "mode_night",
                context?.getString(R.string.hkp_personnalised_actions_night_mode)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "none",
                context?.getString(R.string.hkp_personnalised_actions_unassigned)
            )
        )


        // The `sub` key is passed as the entry to select, so a stored action key picks its
        // matching row.
        SpinnerArrayAdapter.createAndAttachToSpinner(
            context,
            spinner,
            entries,
            sub,
            R.layout.spinner_item_editmode,
            false
        )
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        binding.switchPause.isChecked = device.settings.global.isDisabled
        val sub1 = device.settings.global.button3
        // A null or empty stored value becomes "none", which selects the unassigned entry. For
        // example, null gives "none", while "gate_toggle" is kept as is.
        val default1 = if (sub1.isNullOrEmpty()) "none" else sub1
        populateSpinner(default1, binding.spinnerKey1)
        val sub2 = device.settings.global.button4
        val default2 = if (sub2.isNullOrEmpty()) "none" else sub2
        // The second spinner gets its own adapter from the same six entries, built on a separate
        // call.
        populateSpinner(default2, binding.spinnerKey2)
    }

    override fun getLayout() = R.layout.fragment_device_hkp_remote_5t_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceHkpRemote5tLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        // Both spinners share one listener, so changing either key triggers the same toolbar
        // update path.
        binding.spinnerKey1.onItemSelectedListener = updateToolbarSpinner
        binding.spinnerKey2.onItemSelectedListener = updateToolbarSpinner
        // The section title is set here in code rather than from `fillFormFields`, so it appears
        // even before device data is loaded.
        binding.personalisedActionsTitleSection.setViewModel(
            SimpleTextCellViewModel(R.string.hkp_personnalised_actions, SimpleTextCell.Style.TITLE_SECTION))
    }

    /**
     * Each button value is the `toString` of the spinner's selected entry. A spinner with no
     * selection sends null for its button.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings = UpdaterDeviceSettings()
        .setLabel(binding.editName.text.toString())
        .setDisabled(binding.switchPause.isChecked)
        .setButton3(binding.spinnerKey1.selectedItem?.toString())
        .setButton4(binding.spinnerKey2.selectedItem?.toString())


    /**
     * Assigned in `onCreateView`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: FragmentDeviceHkpRemote5tLayoutBinding
}
