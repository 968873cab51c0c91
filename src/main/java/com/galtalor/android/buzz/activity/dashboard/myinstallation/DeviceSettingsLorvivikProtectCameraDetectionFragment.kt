/*
 * Shows and edits a video device's motion-detection settings: a sensitivity slider, a detection
 * switch and a zone picker drawn over the camera's latest snapshot. Form fields are filled from
 * device data on each data update, with updatingFromDevice set meanwhile so the slider listener
 * does not send those values back. Slider changes by the user become a sensitivity value sent
 * through deviceChangeSettings, whose errors and loading state go to the base fragment's handlers.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.click.SettingsCheckedListener
import app.devicesettings.CameraDetectionClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDeviceGaltalorCameraDetectionLayoutBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsLorvivikProtectCameraDetectionFragment : AbstractDeviceSettingsFragment() {
    /**
     * Assigned in onCreateView by casting the base class's dataBinding, so it must not be read
     * before onCreateView has run.
     */
    internal lateinit var binding: FragmentDeviceGaltalorCameraDetectionLayoutBinding
    
    override fun getTitle(): Int = R.string.settings_motiondetection_firstTitle


    override var progress: ProgressBar? = null
    
    override var trash: View? = null

    /**
     * True only while fillFormFields writes device values into the widgets; onSlideListener checks
     * it to skip sending those values back as a settings change.
     */
    internal var updatingFromDevice = false



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // super runs first because it creates dataBinding from the layout given by getLayout,
        // which the next line then casts.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceGaltalorCameraDetectionLayoutBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_MotionDetection, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = binding.progress

        binding.detectionKnowMore.text = getString(R.string.learn_more)
        // Each CameraDetectionClickListener gets this fragment and a distinct integer code, 0 to
        // 4, so one listener type serves every control.
        binding.detectionZonesContainer.setDisplayMode(CameraDetectionClickListener(this, 0))
        
        val mDevice = device
        if (mDevice is LorvivikProtectDeviceVideo) {
            // Get Thumbnail
            setSnapshotThumbnail(mDevice)
            // The stored snapshot is shown at once, then a fresh one is requested; on success the
            // thumbnail is reloaded from the device's snapshot file, and failures go to
            // handleServerFailure.
            LorvivikProtect.getApi().video.requestSnapshot(mDevice).subscribe(object: ApiCallback<Boolean>() {
                override fun onApiError(exception: ApiException) {
                    handleServerFailure(exception)
                }

                override fun onApiSuccess(result: Boolean?) {
                    setSnapshotThumbnail(mDevice)
                }

                override fun getTag() = "Buzz/ValidateFragment"
            })
        }

        binding.cat.setOnClickListener(CameraDetectionClickListener(this, 1))
        binding.fish.setOnClickListener(CameraDetectionClickListener(this, 2))
        binding.detectionKnowMore.setOnClickListener(CameraDetectionClickListener(this, 3))
        binding.btnOk.setOnClickListener(CameraDetectionClickListener(this, 4))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Both listeners are attached only after super.onViewStateRestored has returned.
        binding.sensitivity2.onSlideListener = onSlideListener
        binding.switchMotion.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * With no valid snapshot file the zone picker gets a plain black background instead of an
     * image.
     */
    private fun setSnapshotThumbnail(mDevice: LorvivikProtectDeviceVideo) {
        val snapshot = mDevice.getValidSnapshotFile()
        val background = if (snapshot == null) {
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            Drawable.createFromPath(snapshot.absolutePath)
        }
        binding.detectionZonesContainer.setThumbnailDrawable(background)
    }

    private val onCheckedChangeListener = SettingsCheckedListener(this)

    /**
     * Maps the three-step slider index to a sensitivity: 0 gives 60, 2 gives 80 and anything else,
     * such as 1, gives 70, the inverse of the mapping in fillFormFields.
     */
    internal val onSlideListener = { primitive: Any ->
        val indexSensitivity = (primitive as Number).toInt()
        if (!updatingFromDevice) {
            val sensitivity = when (indexSensitivity) {
                0 -> 60
                2 -> 80
                else -> 70
            }
            val mDeviceSettings = UpdaterDeviceSettings()
                    .setSensitivity(sensitivity)
            updateDeviceSettings(mDeviceSettings)
        }
    }

    /**
     * Sends only the given settings for the current site and device; if either is null, nothing is
     * sent and no error is shown. Loading state drives setFormLoading, and success has no handler.
     */
    internal fun updateDeviceSettings(mDeviceSettings: UpdaterDeviceSettings) {
        val site = LorvivikProtect.getCurrentSite()
        val mDevice = device
        if (site != null && mDevice != null) {
            LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, mDevice.deviceId, mDeviceSettings).subscribe(object : ApiCallback<Any>() {
                override fun onApiError(exception: ApiException) {
                    handleServerFailure(exception)
                }

                override fun onApiLoading(loading: Boolean) {
                    setFormLoading(loading)
                }

                override fun getTag() = "Buzz/ValidateFragment"
            })
        }
    }

    override fun getLayout() = R.layout.fragment_device_galtalor_camera_detection_layout

    /**
     * The form is refilled every time data arrives, whether it came from cache or not.
     */
    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        fillFormFields()
    }

    public override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // The confirm button is hidden when hosted in DashboardActivity and shown in any other
        // activity.
        binding.btnOk.visibility = if (activity is DashboardActivity) View.GONE else View.VISIBLE

        binding.installCameraFirstText.setText(if (isInstall) R.string.install_camera_first_settings_text else R.string.Mdetection_description1)

        val mDevice = device
        if (mDevice is LorvivikProtectDeviceVideo) {
            // Set before the slider is touched so setIndex does not trigger a settings update;
            // cleared at the end of this block.
            updatingFromDevice = true

            // -- Update Sensitivity
            binding.sensitivity2.setIndex(when(mDevice.settings.global.sensitivity) {
                // Stored 60 selects index 0 and 80 selects index 2; any other value, such as 70 or
                // 65, falls back to the middle index 1.
                60 ->  0
                80 ->  2
                else ->  1
            })
            binding.sensitivity2.invalidate()

            // -- Update Switch Motion
            binding.switchMotion.isChecked = mDevice.settings.global.isDetectionEnabled
            // The optional settings are visible only while detection is enabled.
            binding.motionOptionalSettings.visibility = if (mDevice.settings.global.isDetectionEnabled) View.VISIBLE else View.GONE

            // -- Update Picture
            when {
                // Offline is checked first, so an offline camera shows offline mode whatever its
                // shutter state; an online camera with the shutter not open falls through to
                // privacy mode.
                !mDevice.status.isOnline -> binding.detectionZonesContainer.setOfflineMode()

                mDevice.status.isOnlineWithShutterOpen -> {
                    binding.detectionZonesContainer.setPreviewMode()
                }

                else -> binding.detectionZonesContainer.setPrivacyMode()
            }

            // The saved detection regions are loaded into the zone picker after its display mode
            // has been chosen.
            binding.detectionZonesContainer.fillCases(mDevice.settings.global.detectionRegions)

            updatingFromDevice = false
        }
    }

    companion object
}
