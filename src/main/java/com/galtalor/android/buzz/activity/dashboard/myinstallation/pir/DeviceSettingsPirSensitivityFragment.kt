/*
 * Lets the user pick one of three motion-detector sensitivity levels for the current device and
 * sends the choice to the server. Each of three tappable containers stands for one level string:
 * "high" for the no-dog one, "medium" for the small-dog one and "low" for the big-dog one. A tap
 * calls changeSensitivity, which posts the level and, once the server accepts it, shows a dialog
 * that can open the PIR installation screen through testPir. A tap never changes the highlight
 * itself; the highlight is set only in fillFormFields, from the device's stored settings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.pir

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDevicePirSensitivityBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsPirSensitivityFragment : AbstractDeviceSettingsFragment() {
    /* Views */
    lateinit var binding: FragmentDevicePirSensitivityBinding
    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun getLayout(): Int {
      return R.layout.fragment_device_pir_sensitivity;
    }

    override fun getTitle(): Int {
        return R.string.Setting_BzCamera_detection_enabled
    }

    override fun isEditionModeEnabled(): Boolean {
        return false
    }

    /**
     * We are creating views here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only while getLayout names fragment_device_pir_sensitivity, whose
        // generated binding is this type; binding must be set here because onViewCreated reads it.
        binding = dataBinding as FragmentDevicePirSensitivityBinding
        val rootView = dataBinding.root
        return rootView
    }

    /**
     * Sets up the sensitivity choices and, outside the metric system, their imperial labels.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned only after super.onViewCreated returns, so anything the base class does with
        // progress during that call still sees null.
        progress = binding.progress

        // triggers
        binding.containerNoDog.setOnClickListener { changeSensitivity("high") }
        // The heavier the pet, the lower the level sent: the small-dog container sends "medium"
        // and the big-dog container sends "low".
        binding.containerDogMoins10.setOnClickListener { changeSensitivity("medium") }
        binding.containerDogPlus10.setOnClickListener { changeSensitivity("low") }

        // Only non-metric users get the pound-based icons and texts; for metric users the layout's
        // own resources stay in place.
        if (!Utils.isUsingMetricSystem()) {
            binding.pirSensitivityDogMoins10.setBackgroundResource(R.drawable.ic_dog_moins_10lbs)
            binding.pirSensitivityDogPlus10.setBackgroundResource(R.drawable.ic_dog_plus_10lbs)
            binding.pirSensitivityText.setText(R.string.pir_sensitivity_no_dog_us)
            binding.pirSensitivityDogMoins10Txt.setText(R.string.pir_sensitivity_little_dog_us)
            binding.pirSensitivityDogPlus10Txt.setText(R.string.pir_sensitivity_big_dog_us)
        }
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        // Re-applies the highlight on every update, whether the data came from cache or not.
        fillFormFields()
    }
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // Each branch activates exactly one container; any value other than the three known
        // strings falls to else and looks the same as "high".
        when (device.settings.global.sensitivityLevel) {
            "high" -> {
                binding.containerNoDog.isActivated = true
                binding.containerDogMoins10.isActivated = false
                binding.containerDogPlus10.isActivated = false
            }
            "medium" -> {
                binding.containerNoDog.isActivated = false
                binding.containerDogMoins10.isActivated = true
                binding.containerDogPlus10.isActivated = false
            }
            "low" -> {
                binding.containerNoDog.isActivated = false
                binding.containerDogMoins10.isActivated = false
                binding.containerDogPlus10.isActivated = true
            }
            else -> {
                binding.containerNoDog.isActivated = true
                binding.containerDogMoins10.isActivated = false
                binding.containerDogPlus10.isActivated = false
            }
        }
    }

    /**
     * Does nothing when there is no current site or no device.
     */
    fun changeSensitivity(sensitivityLevel: String) {
        val site = LorvivikProtect.getCurrentSite()
        // The local copy lets the null check smart-cast and fixes the device that the success
        // dialog later passes to testPir.
        val device = device
        if (site != null && device != null) {
            LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, device.deviceId, UpdaterDeviceSettings().setSensitivityLevel(sensitivityLevel))
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return "Buzz/ValidateFragment"
                        }

                        override fun onApiError(apiException: ApiException) {
                            // Server errors go to the shared failure handling; no dialog is shown
                            // and the highlight stays as it was.
                            handleServerFailure(apiException)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            // Drives the form's loading state for as long as the request runs.
                            this@DeviceSettingsPirSensitivityFragment.setFormLoading(isLoading)
                        }

                        override fun onApiSuccess(response: Any?) {
                            // The test offer appears only after a successful update; choosing to
                            // test opens testPir with the device captured before the request.
                            DialogHelper.displayCustomDialog(activity, R.string.pir_sensitivity_popup, R.string.pir_sensitivity_test,
                                    R.string.pir_test_later, true, DialogInterface.OnClickListener { _, _ -> testPir(device) }, null, null)
                        }
                    })
        }
    }

    /**
     * Opens the PIR installation screen to test the given device.
     */
    internal fun testPir(device: LorvivikProtectDevice) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the dialog button is tapped.
        startActivity(InstallPirActivity.createIntent(requireActivity(), device.deviceId, true))
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
