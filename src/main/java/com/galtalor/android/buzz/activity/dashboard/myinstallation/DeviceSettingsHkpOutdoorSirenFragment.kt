/*
 * Lets the user edit an outdoor siren's name, pause switch, beep volume, siren volume and flash
 * feedback on top of AbstractHkpDeviceSettingsFragment. onCreateView casts the base class's
 * dataBinding to the siren layout binding and hands its progress bar and trash container back
 * through the overridden properties. onViewCreated then hooks all five editable widgets to the
 * base class's toolbar-update listeners. fillFormFields copies the device's current values into
 * the widgets, and createSettingsUpdateObject reads them back into an UpdaterDeviceSettings.
 * binding is lateinit and set only in onCreateView, so the other methods rely on that call coming
 * first.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import app.devicesettings.SwitchBinder
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpOutdoorSirenLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

/**
 * Fragment allowing to edit common properties of an siren outdoor hkp device.
 */
public class DeviceSettingsHkpOutdoorSirenFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceHkpOutdoorSirenLayoutBinding

    /**
     * Both overrides stay null until onCreateView fills them from the binding.
     */
    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only holds while dataBinding was built from the layout getLayout returns; if
        // getLayout points at another layout, this throws ClassCastException.
        binding = dataBinding as FragmentDeviceHkpOutdoorSirenLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress

        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any error still shown on the name field once the base validation has run.
        binding.editName.error = null
    }

    @LayoutRes
    override fun getLayout(): Int {
        // Must stay in step with the binding type cast in onCreateView.
        return R.layout.fragment_device_hkp_outdoor_siren_layout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each editable widget reports changes through the base class's listeners, so edits reach
        // the toolbar.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.spinnerBipVolume.setOnItemSelectedListener(updateToolbarSpinner)
        binding.spinnerSirenVolume.setOnItemSelectedListener(updateToolbarSpinner)
        binding.switchFlashFeedback.setOnCheckedChangeListener(updateToolbarSwitch)
        // The two section headers get fixed text in title style and are not part of the saved
        // settings.
        binding.soundBehaviorTitleSection.setViewModel(SimpleTextCellViewModel(R.string.hkp_sound_behavior, SimpleTextCell.Style.TITLE_SECTION))
        binding.behaviorTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_behavior_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        binding.switchFlashFeedback.isChecked = device.settings.global.isFlashFeedbackActivated
        // Both spinners use the same four keys in the same order: mute, low, medium, loud. Only
        // the labels for the three non-mute levels differ between beep and siren.
        val items = mutableListOf<Map.Entry<String, String>>()
        val bipVolume = device.settings.global.bipVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), items)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_bip_level_1)), items)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_bip_level_2)), items)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_bip_level_3)), items)
        // The device's stored bipVolume is passed along with the entries, which are keyed by the
        // same strings.
        SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerBipVolume, items, bipVolume, R.layout.spinner_item_editmode, false)
        val items1 = mutableListOf<Map.Entry<String, String>>()
        val sirenVolume = device.settings.global.sirenVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), items1)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_outdoor_siren_level_1)), items1)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_outdoor_siren_level_2)), items1)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_outdoor_siren_level_3)), items1)
        SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerSirenVolume, items1, sirenVolume, R.layout.spinner_item_editmode, false)
        // Unlike the other fields, the pause switch is set through SwitchBinder from the whole
        // device rather than from a global settings value.
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // selectedItem is null when the spinner has no selection, and that null goes into the
        // setter unchanged.
        val bipValue: String? = binding.spinnerBipVolume.selectedItem?.toString()
        val sirenVolume: String? = binding.spinnerSirenVolume.selectedItem?.toString()
        // Every field is written on each save, including fields the user left unchanged.
        return UpdaterDeviceSettings().setLabel(binding.editName.text.toString())
                .setBipVolume(bipValue).setSirenVolume(sirenVolume)
                .setFlashFeedbackActivated(binding.switchFlashFeedback.isChecked)
                .setDisabled(binding.switchPause.isChecked)
    }

    override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }
}
