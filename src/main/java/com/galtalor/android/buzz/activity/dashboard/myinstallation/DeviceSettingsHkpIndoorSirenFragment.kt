/*
 * A settings screen for an indoor siren device that edits its label, its pause state and its bip
 * and siren volumes. The base class drives it: onCreateView binds the layout named by getLayout,
 * fillFormFields loads the device's current values into the widgets, and
 * createSettingsUpdateObject reads them back into an update object. The binding field and the
 * inherited progress and trash views are set in onCreateView and must exist before any other
 * method touches them. Edits reach the base class through listeners that it supplies.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import app.devicesettings.SwitchBinder
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpIndoorSirenLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpIndoorSirenFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier, as getIllustrationView or
     * fillFormFields would, throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentDeviceHkpIndoorSirenLayoutBinding

    /**
     * These overrides expose this layout's progress bar and trash container to the base class, and
     * stay null until onCreateView assigns them.
     */
    override var progress: ProgressBar? = null
    override var trash : View? = null

    override fun getLayout(): Int = R.layout.fragment_device_hkp_indoor_siren_layout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call has to run first because it fills dataBinding, and the cast below then
        // throws ClassCastException if that binding is not for this layout.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceHkpIndoorSirenLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root;
    }

    override fun getIllustrationView(): ImageView = binding.deviceIllustration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each editable widget is wired to a listener inherited from the base class, so changing
        // the name, the switch or either spinner notifies it.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)

        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.spinnerBipVolume.onItemSelectedListener = updateToolbarSpinner
        binding.spinnerSirenVolume.onItemSelectedListener = updateToolbarSpinner

        binding.behaviorTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_behavior_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()

        // Any error still shown on the name field is cleared once the toolbar action has been
        // validated.
        binding.editName.error = null
    }

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)

        // Declared as a read-only List but backed by an ArrayList, which addEntry fills. The four
        // keys mute, low, medium and loud are paired with localized labels, and the order they are
        // added in is the order of the spinner rows.
        val bips: List<Map.Entry<String, String?>> = ArrayList<Map.Entry<String, String?>>()
        val deviceBipValue = device.settings.getGlobal().getBipVolume()
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry<String>("mute", getString(R.string.hkp_mute_function)), bips)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry<String>("low", getString(R.string.hkp_bip_level_1)), bips)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry<String>("medium", getString(R.string.hkp_bip_level_2)), bips)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry<String>("loud", getString(R.string.hkp_bip_level_3)), bips)
        // The device's current bip volume from its global settings is passed in with the entries
        // and the edit-mode item layout.
        SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerBipVolume, bips, deviceBipValue, R.layout.spinner_item_editmode, false)

        // This list reuses the same four keys as the bip list but takes its labels from the indoor
        // siren strings.
        val sirens = ArrayList<Map.Entry<String?, String?>>()
        val deviceSirenValue = device.settings.getGlobal().getSirenVolume()
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), sirens)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_indoor_siren_level_1)), sirens)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_indoor_siren_level_2)), sirens)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_indoor_siren_level_3)), sirens)
        SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerSirenVolume, sirens, deviceSirenValue, R.layout.spinner_item_editmode, false)

        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // selectedItem is null when nothing is selected, so the safe call passes null rather than
        // a string to the builder.
        val bipVolume = binding.spinnerBipVolume.selectedItem?.toString()
        val sirenVolume = binding.spinnerSirenVolume.selectedItem?.toString()
        // A checked pause switch is sent as disabled set to true, and the label is sent exactly as
        // typed.
        return UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            .setBipVolume(bipVolume)
            .setSirenVolume(sirenVolume)
            .setDisabled(binding.switchPause.isChecked)
    }

}
