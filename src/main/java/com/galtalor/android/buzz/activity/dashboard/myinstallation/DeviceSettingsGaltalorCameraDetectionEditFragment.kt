/*
 * Edits the detection regions of a video device. fillFormFields loads the saved regions into the
 * region widget and shows the cached snapshot, then requests a fresh snapshot and redraws once
 * that succeeds. As the user edits, the widget's update listener compares the edited regions with
 * the device's saved ones. It enables the validate button only when they differ and at least one
 * case is active. Validate sends the regions through deviceChangeSettings for the current site and
 * then navigates back. The device comes from the base class, and the widget is looked up by id
 * each time it is needed.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsGaltalorCameraDetectionEditFragment : AbstractDeviceSettingsFragment() {

    override var progress: ProgressBar? = null

    override var trash: View? = null

    /**
     * Runs on every change reported by the widget. If device is null, neither the error message
     * nor the button is touched.
     */
    private val updateListener = Runnable {
        val regions = requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).toRegions()
        device?.let {
            // Uses equals on the region collections. Example: edited regions identical to the
            // saved ones keep the button disabled even when valid.
            val needValidate = it.settings.global.detectionRegions != regions
            val validCaseCount = regions.hasOneCaseActive()
            requireView().findViewById<TextView>(R.id.error_msg).visibility = if (validCaseCount) View.INVISIBLE else View.VISIBLE
            setValidateButtonState(needValidate && validCaseCount)
        }
    }

    /**
     * An OutOfMemoryError from decoding propagates, and both callers swallow it, leaving the
     * previous thumbnail in place.
     */
    @Throws(OutOfMemoryError::class)
    private fun refreshThumbnailFromCache(deviceSafe: LorvivikProtectDeviceVideo) {
        val file = deviceSafe.getValidSnapshotFile()
        if (file != null) {
            val opts = BitmapFactory.Options()
            // A sample size of 2 decodes at half width and half height, so a 1920x1080 snapshot
            // becomes 960x540.
            opts.inSampleSize = 2
            val bitMap = BitmapFactory.decodeFile(file.absolutePath, opts)
            requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setThumbnailBitmap(bitMap)
        } else {
            // Without a usable snapshot file, the widget is filled with plain black.
            requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setThumbnailDrawable(ColorDrawable(ContextCompat.getColor(ApplicationBuzz.getContext(), R.color.black)))
        }
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // For non-video devices nothing is filled, and the widget keeps its current state.
        val cameraDevice = device as? LorvivikProtectDeviceVideo
        if (cameraDevice != null) {
            val detectionZoneWidget = requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)
            detectionZoneWidget.fillCases(cameraDevice.settings.global.detectionRegions)
            try {
                refreshThumbnailFromCache(cameraDevice)
            } catch (e: OutOfMemoryError) {
            }
            cameraDevice.let {
                // The cache is read again after success whatever Boolean the API returns.
                LorvivikProtect.getApi().video.requestSnapshot(it).subscribe(object : ApiCallback<Boolean>() {
                    override fun getTag(): String {
                        return "Buzz/ValidateFragment"
                    }

                    override fun onApiSuccess(snapshotSuccess: Boolean) {
                        try {
                            refreshThumbnailFromCache(cameraDevice)
                        } catch (e: OutOfMemoryError) {
                        }
                    }

                    // Errors are only printed, so the cached or black thumbnail stays.
                    override fun onApiError(ex: ApiException) {
                        ex.printStackTrace()
                    }
                })

            }

        }
    }

    /**
     * Under InstallSocActivity the back press pops that activity's back stack and is consumed.
     * Otherwise the base class decides.
     */
    override fun onBackPressedDelegate(): Boolean {
        activity?.let {
            return if (it is InstallSocActivity) {
                it.popBackStackSafe()
                true
            } else {
                super.onBackPressedDelegate()
            }
        }
        return super.onBackPressedDelegate()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.progress)
        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setPreviewMode()
        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setEditionMode()
        // The button stays disabled until the update listener sees a change with at least one
        // active case.
        setValidateButtonState(false)
        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setUpdateListener(updateListener)
        // The click does nothing when the device is not a video device or there is no current
        // site.
        requireView().findViewById<AppCompatButton>(R.id.btn_validate).setOnClickListener {
            val camDevice = device
            if (camDevice != null && camDevice is LorvivikProtectDeviceVideo) {
                LorvivikProtect.getCurrentSite()?.let { curSite ->
                    LorvivikProtect.getApi().user.deviceChangeSettings(curSite.siteId, camDevice.deviceId, UpdaterDeviceSettings().setDetectionRegions(requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).toRegions()))
                            .subscribe(object : ApiCallback<Any>() {
                                override fun getTag(): String {
                                    return "Buzz/ValidateFragment"
                                }

                                override fun onApiSuccess(o: Any) {
                                    // During installation the fragment's back stack is popped,
                                    // falling back to the activity's back press when there is no
                                    // fragment manager. Outside installation the activity's back
                                    // press is used directly.
                                    if (isInstall) {
                                        fragmentManager?.let {
                                            it.popBackStack()
                                        }
                                                ?: run {
                                                    lorvivikActivity?.onBackPressedSafe()
                                                }
                                    } else {
                                        lorvivikActivity?.onBackPressedSafe()
                                    }
                                }

                                override fun onApiError(ex: ApiException) {
                                    // Server errors are handed to the base class's failure
                                    // handling, and the screen stays open.
                                    handleServerFailure(ex)
                                }

                                // The loading flag is forwarded so the form can show its busy
                                // state while the request runs.
                                override fun onApiLoading(isRefresh: Boolean) {
                                    setFormLoading(isRefresh)
                                }
                            })
                }


            }

        }
    }

    /**
     * Called from onViewCreated and from the update listener, so the view must exist at that
     * point.
     */
    private fun setValidateButtonState(enable: Boolean) {
        val button = requireView().findViewById<AppCompatButton>(R.id.btn_validate)
        button.isEnabled = enable
        // The dimmed alpha marks the button as disabled.
        button.alpha = if (enable) 1f else 0.5f
    }

    override fun getTitle() = R.string.Setting_BzCamera_detection_enabled

    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.fragment_device_galtalor_camera_detection_edit_layout
    }

}
