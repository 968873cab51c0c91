/*
 * Settings screen for a tag device. It takes its layout binding from the base fragment's
 * dataBinding and fills the form from a LorvivikProtectTag. It builds an UpdaterDeviceSettings
 * from the edited name and sensitivity. The sensitivity seek bar and its text label are kept in
 * step, and the saved value is parsed from the label text, not read from the seek bar. The
 * recalibration and trigger-siren rows get a TagSettingsClickListener built with this fragment and
 * index 0 or 1, and initViewModel stores its view model in deviceSettingsViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.DialogClickHandler
import app.devicesettings.LabelBinder
import app.devicesettings.TagSettingsClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.databinding.FragmentDeviceTagLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsTagFragment : AbstractDeviceSettingsFragment() {

    /**
     * These base-class views are taken from the binding in onCreateView, so they stay null until
     * the view has been created.
     */
    internal override var trash: View? = null
    internal override var progress: ProgressBar? = null
    private lateinit var binding: FragmentDeviceTagLayoutBinding

    companion object {
        const val REQUEST_CODE_RECALIB = 1941
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must come after super.onCreateView, which supplies dataBinding. The cast assumes
        // getLayout's layout produced a FragmentDeviceTagLayoutBinding, and because binding is
        // lateinit, reading it before this line throws.
        binding = dataBinding as FragmentDeviceTagLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        // fromUser is not checked, so the label and toolbar update for user drags and also for the
        // progress set in fillFormFields.
        binding.sensitivity.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int,
                                           fromUser: Boolean) {
                // The seek bar is zero-based, sensitivity values start at 1
                binding.txtSensitivityValue.text = "" + (progress+1)
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // This tints the seek bar track with the app's primary colour, drawn only where the
        // drawable has pixels.
        binding.sensitivity.progressDrawable.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.primary), PorterDuff.Mode.SRC_IN)
        binding.containerRecalib.setOnClickListener(TagSettingsClickListener(this, 0))
        binding.containerTriggerSiren.setOnClickListener(TagSettingsClickListener(this, 1))
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        binding.editName.error = null
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        if (device is LorvivikProtectTag) {
            binding.editName.setText(device.label)
            // INVISIBLE keeps the warning's layout space when it is hidden, and a missing battery
            // level is passed on as null.
            binding.batteryWarning.visibility = if (BatteryIndicatorImageView.shouldDisplayWarning(device.status.batteryLevel?.toInt())) View.VISIBLE else View.INVISIBLE
            binding.batteryIndicator.setLevelFromCloud(device.status.batteryLevel?.toInt())
            binding.editVersion.setText(device.version)
            binding.signalIndicator.setLevel(device.status.rlinkQualityPercent)
            // Stored sensitivity is one-based and the seek bar is zero-based, so sensitivity 3
            // becomes progress 2. The label is also set directly, because the change listener does
            // not fire when progress already holds that value.
            binding.sensitivity.progress = device.settings.global.sensitivity - 1
            binding.txtSensitivityValue.text = "" + device.settings.global.sensitivity
            // Any unrecognised support type falls back to the same text as "other".
            when (device.settings.global.supportType) {
                "externdoor" -> binding.textSupportType.setText(R.string.externdoor)
                "interndoor" -> binding.textSupportType.setText(R.string.interndoor)
                "garage" -> binding.textSupportType.setText(R.string.garage)
                "slidedoor" -> binding.textSupportType.setText(R.string.slidedoor)
                "window" -> binding.textSupportType.setText(R.string.window)
                "slidewindow" -> binding.textSupportType.setText(R.string.slidewindow)
                "other" -> binding.textSupportType.setText(R.string.other)
                else -> binding.textSupportType.setText(R.string.other)
            }
            // GONE removes the recalibration row from the layout entirely for tags that cannot be
            // recalibrated.
            binding.containerRecalib.visibility = if (device.canBeRecalibrated()) View.VISIBLE else View.GONE
        }
    }

    fun onAlarmSettingClick() {
        // Local copies of the properties let the null checks smart-cast them.
        val device = device
        val lorvivikActivity = lorvivikActivity

        if (device != null && lorvivikActivity != null) {
            lorvivikActivity.changeFragment(newInstance(DeviceSettingsTriggerSirenFragment::class.java, device))
        }
    }

    fun recalib() {
        val currentSite = LorvivikProtect.getCurrentSite()
        val device = device
        // The confirmation dialog opens only when the site's securityLevel is exactly "disarmed".
        // With no site, no device or any other level, the not-disarmed snackbar is shown instead.
        if (device != null && currentSite != null && currentSite.securityLevel == "disarmed") {
            DialogHelper.displayCustomDialog(activity, R.string.Setting_BzTag_recalib_modal,
                    R.string.popup_logout_yes, R.string.popup_logout_no, true,
                    DialogClickHandler(this@DeviceSettingsTagFragment, device), null,
                    null)
        } else {
            lorvivikActivity?.snackbarInfo(getString(R.string.CI_001_error_site_not_disarmed))
        }
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        var updaterDeviceSettings = UpdaterDeviceSettings()
        // applyLabel returns the object, and its result is the one used for the rest of the build.
        updaterDeviceSettings = LabelBinder.applyLabel(binding.editName, updaterDeviceSettings)
        // If the label does not parse as an integer, sensitivity is left unset and the update
        // still goes out with only the label.
        try {
            updaterDeviceSettings.setSensitivity(Integer.parseInt(binding.txtSensitivityValue.text.toString()))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        return updaterDeviceSettings
    }

    override fun getLayout(): Int
        = R.layout.fragment_device_tag_layout

    override fun getTitle(): Int =
        R.string.tag

    override fun initViewModel(): LorvivikViewModel {
        // The view model is scoped to this fragment, and init receives the current site, device
        // and data each time initViewModel runs.
        val viewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java).apply {
            init(LorvivikProtect.getCurrentSite(), this@DeviceSettingsTagFragment.device, LorvivikProtect.getData())
        }
        deviceSettingsViewModel = viewModel
        return viewModel
    }
}
