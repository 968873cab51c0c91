/*
 * Lets the user pick how a device's siren is triggered: manually, immediately, or after a warning
 * (pre-alarm). fillFormFields reads the device's global settings into alarmState and adapts the
 * labels to the device type, and refreshAlarmButtons mirrors that state by activating one of three
 * containers. Each container gets a TriggerSirenClickListener with an index. saveAlarmState pushes
 * a chosen mode to the server and only changes alarmState and the buttons once the call succeeds.
 * binding is set in onCreateView, so every method that touches the views must run after it.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import app.devicesettings.TriggerSirenClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDeviceSettingTriggerSirenBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Trigger Siren Settings fragment
 * Allows to set the trigger mode of the siren for the device.
 */
class DeviceSettingsTriggerSirenFragment() : AbstractDeviceSettingsFragment() {

    companion object {
        /**
         * Base index handed to the click listeners; the three containers get this value plus 0, 1
         * and 2.
         */
        const val DEFAULT_VALUE = 0
    }

    override var progress: ProgressBar? = null;
    override var trash: View? = null

    /**
     * The three trigger modes; saveAlarmState turns each into a pair of manualAlarm and prealarm
     * flags.
     */
    enum class AlarmState {
        MANUAL,
        IMMEDIATE,
        WARNING
    }

    /**
     * Null until fillFormFields or a successful save sets it; while null, refreshAlarmButtons
     * leaves every container as it is.
     */
    var alarmState: AlarmState? = null

    /**
     * Assigned from the base class dataBinding in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDeviceSettingTriggerSirenBinding

    /**
     * Saves the chosen trigger mode. The manual alarm setting only applies to an All-in-One.
     */
    fun saveAlarmState(state: AlarmState) {
        val currentSite = LorvivikProtect.getCurrentSite()
        // If there is no current site or no device, the method returns without sending anything
        // and without feedback to the user.
        currentSite?.siteId?.let { siteId ->
            device?.let { device ->
                val userApi = LorvivikProtect.getApi().user
                val idDevice = device.deviceId
                val deviceSettings = UpdaterDeviceSettings()

                // MANUAL sends manualAlarm true and prealarm false, IMMEDIATE sends both false,
                // and WARNING sends manualAlarm false and prealarm true.
                when (state) {
                    AlarmState.MANUAL -> {
                        // takeIf yields null for any device that is not an All-in-One, so only
                        // those get the manual flag; a Tag or PIR receives the prealarm flag
                        // alone.
                        deviceSettings.takeIf { device is LorvivikProtectAllInOne }?.setManualAlarm(true)
                        deviceSettings.setPrealarmEnabled(false)
                    }
                    AlarmState.IMMEDIATE -> {
                        deviceSettings.takeIf { device is LorvivikProtectAllInOne }?.setManualAlarm(false)
                        deviceSettings.setPrealarmEnabled(false)
                    }
                    AlarmState.WARNING -> {
                        deviceSettings.takeIf { device is LorvivikProtectAllInOne }?.setManualAlarm(false)
                    deviceSettings.setPrealarmEnabled(true)
                    }
                }

                // The response body is ignored; only success, failure and loading transitions are
                // acted on.
                userApi.deviceChangeSettings(siteId, idDevice, deviceSettings).subscribe(object : ApiCallback<Any?>() {
                    override fun getTag(): String {
                        return "Buzz/ValidateFragment"
                    }

                    override fun onApiError(ex: ApiException) {
                        handleServerFailure(ex)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        setFormLoading(loading)
                    }

                    // alarmState changes only here, after the server accepted the update, so a
                    // failed call keeps the previously shown selection.
                    override fun onApiSuccess(t: Any?) {
                        alarmState = state
                        refreshAlarmButtons()
                    }
                });
            }
        }
    }

    /**
     * Updates the alarm radio buttons state
     */
    fun refreshAlarmButtons() {
        // For a known state one container is activated and the other two are cleared, e.g. WARNING
        // activates warningContainer only; null changes nothing.
        when(alarmState) {
            AlarmState.MANUAL -> {
                binding.manualContainer.isActivated = true
                binding.immediateContainer.isActivated = false
                binding.warningContainer.isActivated = false
            }
            AlarmState.WARNING -> {
                binding.manualContainer.isActivated = false
                binding.immediateContainer.isActivated = false
                binding.warningContainer.isActivated = true
            }
            AlarmState.IMMEDIATE -> {
                binding.manualContainer.isActivated = false
                binding.immediateContainer.isActivated = true
                binding.warningContainer.isActivated = false
            }
            null -> {}
        }
    }

    override fun getTitle(): Int {
        return R.string.settings_one_siren_title
    }

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // Bind fields of values
        when (device) {

            is LorvivikProtectTag -> {
                // Specific case of a Tag buzzer
                binding.mainText.setText(R.string.settings_tag_siren_text)

                // A Tag has no manual mode, so that container is hidden and the remaining two get
                // Tag-specific titles and descriptions.
                binding.manualContainer.visibility = View.GONE
                binding.warningTitle.setText(R.string.settings_tag_siren_warning)
                binding.warningDesc.setText(R.string.settings_tag_siren_warning_info)
                binding.immediateTitle.setText(R.string.settings_tag_siren_immediate)
                binding.immediateDesc.setText(R.string.settings_tag_siren_immediate_info)

                // Trigger the Alarm Button Value
                alarmState = if (device.settings.getGlobal().isPrealarmEnabled()) {
                    AlarmState.WARNING
                } else {
                    AlarmState.IMMEDIATE
                }
            }

            is LorvivikProtectAllInOne -> {
                // Specific case of an All-in-One
                alarmState = if (device.settings.getGlobal().isManualAlarm()) {
                    // Manual takes precedence over prealarm: with both flags true the state is
                    // MANUAL, and WARNING is chosen only when manual is false and prealarm is
                    // true.
                    AlarmState.MANUAL
                } else if (device.settings.getGlobal().isPrealarmEnabled()) {
                    AlarmState.WARNING
                } else {
                    AlarmState.IMMEDIATE
                }
            }

            is LorvivikProtectPir -> {
                // Specific case of a PIR
                binding.manualContainer.visibility = View.GONE
                // A PIR keeps the default titles and only swaps the main text and the two
                // descriptions.
                binding.mainText.text = getString(R.string.settings_pir_siren_text)
                binding.warningDesc.setText(R.string.settings_pir_siren_warning_info)
                binding.immediateDesc.setText(R.string.settings_pir_siren_immediate_info)
                // Trigger the Alarm Button Value
                alarmState = if (device.settings.getGlobal().isPrealarmEnabled()) {
                    AlarmState.WARNING
                } else {
                    AlarmState.IMMEDIATE
                }
            }
        }
        // Runs for every device; for a type matched by none of the branches, alarmState keeps its
        // earlier value, which may still be null.
        refreshAlarmButtons()
    }

    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.fragment_device_setting_trigger_siren;
    }

    override fun isEditionModeEnabled(): Boolean {
        return false;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is read after the base onCreateView has run; the cast fails with
        // ClassCastException if getLayout returns a layout other than the trigger-siren one.
        binding = dataBinding as FragmentDeviceSettingTriggerSirenBinding
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen event with the current device every time the fragment resumes, not only
        // on first display.
        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_SirenTrigger, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // progress is taken from binding, so this relies on onCreateView having assigned binding
        // first.
        this.progress = binding.progress
        // Bind alarm type buttons values
        binding.manualContainer.setOnClickListener(TriggerSirenClickListener(this, DEFAULT_VALUE))
        binding.immediateContainer.setOnClickListener(TriggerSirenClickListener(this, DEFAULT_VALUE + 1))
        binding.warningContainer.setOnClickListener(TriggerSirenClickListener(this, DEFAULT_VALUE + 2))
    }
}
