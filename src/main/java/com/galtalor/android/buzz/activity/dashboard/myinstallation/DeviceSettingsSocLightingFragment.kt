/*
 * Shows and edits the lighting settings of a LorvivikProtectSoc device: trigger mode, lighting
 * duration, ambient light threshold and whether a light is wired. Data goes one way through
 * fillFormFields, which writes device values into the widgets while formFilling is true. User
 * changes go the other way, through listeners that build an UpdaterDeviceSettings and pass it to
 * sendDeviceSettings, which posts it to the API. The ambient light level is requested from the
 * device in onViewCreated and kept in currentLightLevel. Buttons, texts and the title change when
 * the host activity is InstallSocActivity.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.SeekBar
import app.click.SettingsCheckedListener
import app.devicesettings.InstallClickListener
import app.devicesettings.SocLightingClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDeviceSocLightingBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgAmbientLightMeasured

class DeviceSettingsSocLightingFragment : AbstractDeviceSettingsFragment() {

    override var progress: ProgressBar? = null

    override var trash: View? = null

    private lateinit var binding: FragmentDeviceSocLightingBinding

    /**
     * Set to true only while fillFormFields writes widget values, so the duration, threshold and
     * trigger handlers skip sending settings for values that came from the device; internal, so it
     * can also be read within the module.
     */
    internal var formFilling: Boolean = false

    override fun getLayout(): Int = R.layout.fragment_device_soc_lighting
    /**
     * A back button is shown exactly when no close button is, that is whenever the host is not
     * InstallSocActivity.
     */
    override fun hasBackButton(): Boolean = !hasCloseButton()
    override fun hasCloseButton(): Boolean = activity is InstallSocActivity

    override fun getTitle(): Int = if (activity is InstallSocActivity) R.string.install_soc_page_title else R.string.settings_lighting_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds because getLayout supplies fragment_device_soc_lighting; binding must be
        // set here before onViewCreated and the later callbacks read it.
        binding = dataBinding as FragmentDeviceSocLightingBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = binding.progress

        // This listener sends a threshold only when a drag ends, not on each progress step.
        binding.currentValueSeekbar.setSliderListener(thresholdSeekBarListener)

        // Ask the device for the current ambient light level only once
        if (currentLightLevel == -1) {
            // currentLightLevel stays -1 until a measurement succeeds, so a failed request is
            // tried again the next time the view is created.
            val deviceId: String? = deviceId
            if (deviceId != null) {
                val site = LorvivikProtect.getCurrentSite()
                val siteId: String? = site?.siteId
                if (siteId != null) {
                    LorvivikProtect.getApi().video.measureLight(siteId, deviceId)
                        .subscribe(object : ApiCallback<WsMsgAmbientLightMeasured>() {
                            override fun getTag(): String = "Buzz/ValidateFragment"
                            override fun onApiError(ex: ApiException) = handleServerFailure(ex)

                            override fun onApiSuccess(lightMeasured: WsMsgAmbientLightMeasured) {
                                currentLightLevel = lightMeasured.ambientLightLevel
                                // The measured level is shifted down by one for the slider, e.g. a
                                // level of 5 is shown at 4, the same offset used for the threshold
                                // in fillFormFields.
                                binding.currentValueSeekbar.setCurrentValue(currentLightLevel - 1)
                                binding.currentValueSeekbar.invalidate()
                                Log.e("DeviceSettingsSocLightingFragment", "ambiant : $currentLightLevel")
                            }

                        })
                }
            }

        }

        // The integer tells SocLightingClickListener which control was tapped: 0, 1 and 2 for the
        // three trigger containers, 3 for more info.
        binding.manualContainer.setOnClickListener(SocLightingClickListener(this, 0))
        binding.alwaysContainer.setOnClickListener(SocLightingClickListener(this, 1))
        binding.alarmContainer.setOnClickListener(SocLightingClickListener(this, 2))

        // Visibility is set again from isInstall in fillFormFields, so the later data update
        // decides the final state.
        binding.btnOk.visibility = if (activity is InstallSocActivity) View.VISIBLE else View.GONE
        binding.btnOk.setOnClickListener(InstallClickListener.SocLightingDone)
        binding.btnNoLight.setOnClickListener(InstallClickListener.SocLightingDoneAgain)
        if (activity is InstallSocActivity) {
            binding.moreInfo.visibility = View.GONE
            binding.installCameraFirstText.text = getString(R.string.install_soc_light_description)
        }
        binding.moreInfo.setOnClickListener(SocLightingClickListener(this, 3))

        binding.lightingTriggerTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_lighting_trigger, SimpleTextCell.Style.TITLE_SECTION))
        binding.lightingThresholdTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_lighting_threshold_title, SimpleTextCell.Style.TITLE_SECTION))
        binding.lightingDurationTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_lighting_duration_title, SimpleTextCell.Style.TITLE_SECTION))


    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Attached after the view state is restored, so restoring the slider and switch does not
        // fire these listeners and send settings.
        binding.lightThreshold.onSlideListener = sliderChangeListener

        binding.switchLighting.setOnCheckedChangeListener(lightingSwitchListener)
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        // Called on every data update, including cached data, so the form is rewritten whenever
        // new data arrives.
        fillFormFields()
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // A device that is not a LorvivikProtectSoc has no lighting settings, so the screen is
        // left instead of filled.
        if (device !is LorvivikProtectSoc)
            lorvivikActivity?.onBackPressedSafe()
        else {

            binding.btnOk.visibility = if (isInstall) View.VISIBLE else View.GONE
            formFilling = true
            // Maps the stored duration in seconds to a slider index: 30 to 0, 60 to 1, 90 to 2;
            // any other value, e.g. 45, selects index 1, the same as 60.
            binding.lightThreshold.setIndex(when (device.settings.global.lightingDuration) {
                30 -> 0
                60 -> 1
                90 -> 2
                else -> 1
            })
            binding.lightThreshold.invalidate()
            binding.switchLighting.setChecked(device.settings.global.isLightingWired)
            updateLightingWiredState(device.settings.global.isLightingWired)
            // The device threshold is shown one lower, e.g. a stored threshold of 3 puts the
            // slider at 2.
            binding.currentValueSeekbar.setSliderValue(device.settings.global.ambientLightThreshold - 1)
            binding.currentValueSeekbar.setCurrentValue(currentLightLevel)
            // Cleared before the trigger block, which only sets isActivated and sends nothing.
            formFilling = false

            // Exactly one trigger container is activated for a known trigger; an unknown trigger
            // leaves all three as they were.
            when (device.settings.global.lightingTrigger) {
                LIGHTING_TRIGGER_ALARM_ON -> {
                    binding.alarmContainer.isActivated = true
                    binding.manualContainer.isActivated = false
                    binding.alwaysContainer.isActivated = false
                }
                LIGHTING_TRIGGER_MANUAL -> {
                    binding.alarmContainer.isActivated = false
                    binding.manualContainer.isActivated = true
                    binding.alwaysContainer.isActivated = false
                }
                LIGHTING_TRIGGER_ALWAYS -> {
                    binding.alarmContainer.isActivated = false
                    binding.manualContainer.isActivated = false
                    binding.alwaysContainer.isActivated = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * -1 means no ambient light measurement has been received yet.
     */
    private var currentLightLevel = -1

    override fun onResume() {
        super.onResume()
        // Logged on each resume, not only the first display.
        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_Lighting, device)
    }


    fun updateLightingTrigger(lightingTrigger: String) {
        // Skipped while the form is being filled so a value read from the device is not sent back.
        if (!formFilling) {
            val updaterDeviceSettings = UpdaterDeviceSettings().setLightingTrigger(lightingTrigger)
            sendDeviceSettings(updaterDeviceSettings)
        }
    }

    /**
     * A wired light shows the optional settings and hides the illustration and no-light button;
     * without one, the no-light button appears only during installation.
     */
    fun updateLightingWiredState(isWired: Boolean) {
        if (isWired) {
            binding.btnNoLight.visibility = View.GONE
            binding.lightingIllustration.visibility = View.GONE
            binding.lightingOptionalSettings.visibility = View.VISIBLE
        } else {
            binding.btnNoLight.visibility = if (activity is InstallSocActivity) View.VISIBLE else View.GONE
            binding.lightingIllustration.visibility = View.VISIBLE
            binding.lightingOptionalSettings.visibility = View.GONE

        }
    }

    fun sendDeviceSettings(updaterDeviceSettings: UpdaterDeviceSettings) {
        // Does nothing when the device is not a LorvivikProtectSoc or when there is no current
        // site.
        val device = device as? LorvivikProtectSoc
        if (device != null) {
            val site = LorvivikProtect.getCurrentSite()
            if (site != null)
                LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, device.deviceId, updaterDeviceSettings)
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun getTag() = "Buzz/ValidateFragment"
                        override fun onApiError(ex: ApiException) {
                            handleServerFailure(ex)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            // Loading state drives setFormLoading for the duration of the request.
                            setFormLoading(isLoading)
                        }
                    })
        }
    }

    // Maps the duration slider index to a lighting duration in seconds
    private val sliderChangeListener = fun(sliderIndex: Int) {
        if (!formFilling) {
            // Reverse of the mapping in fillFormFields, e.g. index 2 sends 90; an unexpected index
            // sends 60.
            val value = when (sliderIndex) {
                0 -> 30
                1 -> 60
                2 -> 90
                else -> 60
            }
            val updaterDeviceSettings = UpdaterDeviceSettings().setLightingDuration(value)
            sendDeviceSettings(updaterDeviceSettings)
        }
    }

    /**
     * Only onStopTrackingTouch acts, so one request is sent per drag rather than per step.
     */
    private val thresholdSeekBarListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (!formFilling) {
                // Sends the raw slider progress, guarded by formFilling like the other handlers.
                val updaterDeviceSettings = UpdaterDeviceSettings().setAmbientLightThreshod(seekBar.progress)
                sendDeviceSettings(updaterDeviceSettings)
            }
        }
    }

    /**
     * The wired switch is handled by SettingsCheckedListener, which is given this fragment.
     */
    private val lightingSwitchListener: CompoundButton.OnCheckedChangeListener = SettingsCheckedListener(this)

    companion object {
        // These values are compared with device.settings.global.lightingTrigger in fillFormFields
        // to pick the active container.
        const val LIGHTING_TRIGGER_ALARM_ON = "alarm_on"
        const val LIGHTING_TRIGGER_MANUAL = "manual"
        const val LIGHTING_TRIGGER_ALWAYS = "always"
    }

}
