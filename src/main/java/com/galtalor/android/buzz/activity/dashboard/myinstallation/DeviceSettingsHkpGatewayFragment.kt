/*
 * Shows and edits the settings of a gateway device. The label, MAC address, power state and two
 * volume spinners are filled from the device, and the edited values are read back into an update
 * object. binding is assigned in onCreateView, so every other member that reads it depends on that
 * call having run first. The siren row is visible only when the device is an HkpGatewaySiren.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpGatewayLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.device.hkp.HkpGatewaySiren
import java.util.Locale

class DeviceSettingsHkpGatewayFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * lateinit, so reading it before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceHkpGatewayLayoutBinding

    private var progressBar: ProgressBar? = null
    private var trashView: View? = null

    override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }

    /**
     * Backs the inherited progress property with a private field. onViewCreated points it at the
     * layout's progress bar.
     */
    override var progress: ProgressBar?
        get() = progressBar
        set(value) { progressBar = value }

    /**
     * Backed the same way as progress. No code in this class assigns it, so it stays null unless
     * something else sets it.
     */
    override var trash: View?
        get() = trashView
        set(value) { trashView = value }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_gateway_layout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This cast relies on super having inflated dataBinding from the layout returned by
        // getLayout. Any other layout there would throw ClassCastException.
        binding = dataBinding as FragmentDeviceHkpGatewayLayoutBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = binding.progress
        // Every edited field notifies the toolbar, so a change can be validated. Both spinners
        // share one listener.
        binding.label.addTextChangedListener(updateToolbarTextWatcher)
        binding.spinnerBipVolume.onItemSelectedListener = updateToolbarSpinner
        binding.spinnerSirenVolume.onItemSelectedListener = updateToolbarSpinner

        // Both section headers are plain string resources shown in the title-section style.
        binding.informationTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_information_section, SimpleTextCell.Style.TITLE_SECTION))
        binding.soundBehaviorTitleSection.setViewModel(SimpleTextCellViewModel(R.string.hkp_sound_behavior, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.label.setText(device.label)
        // The MAC address is lowercased using the default locale before it is shown.
        binding.editMac.setText(device.mac.lowercase(Locale.getDefault()))
        // On battery, the charging icon is hidden, the battery indicator is shown and a red
        // unplugged message appears. On mains power it is the reverse, and the power text is
        // cleared.
        if (device.status.isUsingBattery) {
            binding.picCharging.visibility = View.GONE
            binding.batteryIndicator.visibility = View.VISIBLE
            binding.textPower.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            binding.textPower.setText(R.string.extender_settings_etat_unplug)
        } else {
            binding.picCharging.visibility = View.VISIBLE
            binding.batteryIndicator.visibility = View.GONE
            binding.textPower.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            binding.textPower.text = ""
        }
        // Each entry pairs the stored setting value ("mute", "low", "medium") with its display
        // text. The device's current bipVolume is passed along so the matching entry can be
        // preselected. The beep list stops at "medium", while the siren list below adds "loud".
        val bipVolumes: MutableList<Map.Entry<String, String>> = ArrayList()
        val bipVolume = device.settings.global.bipVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), bipVolumes)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_central_bip_level_1)), bipVolumes)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_central_bip_level_2)), bipVolumes)

        SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerBipVolume, bipVolumes, bipVolume, R.layout.spinner_item_editmode, false)
        val sirenVolumes: MutableList<Map.Entry<String, String>> = ArrayList()
        val sirenVolume = device.settings.global.sirenVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), sirenVolumes)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_outdoor_siren_level_1)), sirenVolumes)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_outdoor_siren_level_2)), sirenVolumes)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_outdoor_siren_level_3)), sirenVolumes)

        SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerSirenVolume, sirenVolumes, sirenVolume, R.layout.spinner_item_editmode, false)
        // The siren row is only hidden for other devices. createSettingsUpdateObject still reads
        // its spinner, so a siren volume is sent either way.
        binding.linearLayoutSiren.visibility = if (device is HkpGatewaySiren) View.VISIBLE else View.GONE
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Each volume sent is the toString of the spinner's selected item. It is null when the
        // spinner has no selection, and that null is passed on to the setter as is.
        val currentBipVolume = binding.spinnerBipVolume.selectedItem?.toString()
        val sirenVolume = binding.spinnerSirenVolume.selectedItem?.toString()
        return UpdaterDeviceSettings()
                .setLabel(binding.label.text.toString())
                .setBipVolume(currentBipVolume)
                .setSirenVolume(sirenVolume)
    }
}
