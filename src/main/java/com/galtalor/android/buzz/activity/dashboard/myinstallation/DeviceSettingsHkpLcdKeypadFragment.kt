/*
 * Edits a keypad device's settings: its name, its paused state and the action assigned to each of
 * four buttons. fillFormFields copies the device's stored values into the bound views, and
 * createSettingsUpdateObject reads the views back into an UpdaterDeviceSettings. onCreateView must
 * run first, because it sets the lateinit binding and exposes the trash and progress views through
 * overridden properties. onViewCreated then attaches listeners from the base class to every input,
 * so each edit can refresh the toolbar.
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
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter.SimpleEntry
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpLcdKeypadLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpLcdKeypadFragment : AbstractHkpDeviceSettingsFragment() {

    lateinit var binding: FragmentDeviceHkpLcdKeypadLayoutBinding
    override var trash: View? = null
    override var progress: ProgressBar? = null

    /**
     * Attaches an adapter to the given spinner with five fixed action entries and passes
     * currentValue so that entry is preselected. Each label comes through context?.getString, so a
     * label is null if the fragment has no context.
     */
    fun populateSpinner(
        currentValue: String,
        spinner: Spinner
    ) {
        SpinnerArrayAdapter.createAndAttachToSpinner(
            context,
            spinner,
            listOf(
                SimpleEntry("garage_toggle", context?.getString(R.string.hkp_personnalised_actions_gdo)),
                SimpleEntry(
                    "rolling_shutter_toggle",
                    context?.getString(R.string.hkp_personnalised_actions_roller_shutter)
                ),
                SimpleEntry("gate_toggle", context?.getString(R.string.hkp_personnalised_actions_go)),
                SimpleEntry("light_toggle", context?.getString(R.string.hkp_personnalised_actions_light)),
                SimpleEntry("none", context?.getString(R.string.hkp_personnalised_actions_unassigned))
            ),
            currentValue,
            R.layout.spinner_item_editmode,
            false
        )
    }

    /**
     * Builds the update from the widgets' current state rather than from the device. A spinner
     * with no selection gives a null selectedItem, so that button setter receives null.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings =
        UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            .setDisabled(binding.switchPause.isChecked)
            .setButton1(binding.spinnerKeypad1.selectedItem?.toString())
            .setButton2(binding.spinnerKeypad2.selectedItem?.toString())
            .setButton3(binding.spinnerKeypad3.selectedItem?.toString())
            .setButton4(binding.spinnerKeypad4.selectedItem?.toString())

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        binding.switchPause.isChecked = device.settings.global.isDisabled

        // A null or empty stored value becomes "none". For example, a button1 of "" opens
        // spinnerKeypad1 on the unassigned entry instead of matching no key.
        val button1 = if (device.settings.global.button1.isNullOrEmpty()) "none" else device.settings.global.button1
        populateSpinner(button1, binding.spinnerKeypad1)

        val button2 = if (device.settings.global.button2.isNullOrEmpty()) "none" else device.settings.global.button2
        populateSpinner(button2, binding.spinnerKeypad2)

        val button3 = if (device.settings.global.button3.isNullOrEmpty()) "none" else device.settings.global.button3
        populateSpinner(button3, binding.spinnerKeypad3)

        val button4 = if (device.settings.global.button4.isNullOrEmpty()) "none" else device.settings.global.button4
        populateSpinner(button4, binding.spinnerKeypad4)
    }

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration
    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_lcd_keypad_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Casts the base class's dataBinding to this layout's binding type. This must happen
        // before any other member reads binding, because reading a lateinit property before it is
        // set throws.
        binding = dataBinding as FragmentDeviceHkpLcdKeypadLayoutBinding

        // Exposes these views through the overridden properties.
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears the name error after the base validation runs.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Name edits go through the shared text watcher so the toolbar reflects unsaved changes.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)

        Utils.setClearErrorOnTextChange(binding.editName)

        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)

        // All four spinners share one listener, so a selection change on any button takes the same
        // toolbar update path.
        binding.spinnerKeypad1.onItemSelectedListener = updateToolbarSpinner
        binding.spinnerKeypad2.onItemSelectedListener = updateToolbarSpinner
        binding.spinnerKeypad3.onItemSelectedListener = updateToolbarSpinner
        binding.spinnerKeypad4.onItemSelectedListener = updateToolbarSpinner

        // Gives the button section its title cell.
        binding.personalisedActionsTitleSection.setViewModel(SimpleTextCellViewModel(
            R.string.hkp_personnalised_actions,
            SimpleTextCell.Style.TITLE_SECTION
        ))
    }
}
