/*
 * Shows and edits a video camera's motion detection settings: an on/off switch, a three-step
 * sensitivity control and a preview of the detection zones. fillFormFields copies the device's
 * global settings into the views while suppressListener is set, so the switch and slider listeners
 * attached in onViewStateRestored only react to the user's own changes. Each user change builds an
 * UpdaterDeviceSettings holding one field and sends it through saveSettings, whose loading and
 * error callbacks drive the form. onViewCreated shows the cached snapshot, then requests a fresh
 * one. Tapping the zone preview opens the zone editor, or a privacy dialog that can open the
 * shutter.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget
import com.galtalor.android.buzz.common.widget.DiscreteSeekBar
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import org.greenrobot.eventbus.EventBus

/**
 * This fragment edits the motion detection settings of a galtalor camera device.
 */
class DeviceSettingsGaltalorCameraDetectionFragment : AbstractDeviceSettingsFragment() {

    override var progress: ProgressBar? = null

    override var trash: View? = null

    /**
     * True only while fillFormFields writes device values into the slider and switch. Both
     * listeners check it, so those writes are not sent back to the server as setting changes.
     */
    private var suppressListener: Boolean = false

    /**
     * Takes a slider index from 0 to 2, turns it into a sensitivity value and saves it; for
     * example, index 2 gives 80. The cat and fish buttons also call it directly after moving the
     * bar.
     */
    val onSlideListener: (Int) -> Unit = {
        if (!suppressListener) {
            val value = sensitivityForIndex(it)
            val uds = UpdaterDeviceSettings().setSensitivity(value)
            saveSettings(uds)
        }
        Unit
    }

    /**
     * The optional settings block is shown or hidden before the save is sent, so the layout
     * follows the switch at once, whatever the server later answers.
     */
    private val motionSwitchListener = CompoundButton.OnCheckedChangeListener { _, b ->
        if (!suppressListener) {
            val uds = UpdaterDeviceSettings().setDetectionEnabled(b)

            (requireView().findViewById<View>(R.id.motion_optional_settings) as LinearLayout).setVisibility(if (b) View.VISIBLE else View.GONE)
            saveSettings(uds)
        }
    }

    /**
     * Reverse of the value-to-index mapping in fillFormFields. Any index outside 0..2 falls back
     * to 70, the same value as index 1.
     */
    private fun sensitivityForIndex(it: Int): Int {
        return when (it) {
            0 -> 60
            1 -> 70
            2 -> 80
            else -> 70
        }
    }

    /**
     * Uses the snapshot file when getValidSnapshotFile returns one. Otherwise it fills the widget
     * with black, so the widget always gets some drawable.
     */
    private fun refreshThumbnail(device: LorvivikProtectDeviceVideo) {
        val snapshot = device.getValidSnapshotFile()
        if (snapshot != null) {
            (requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)).setThumbnailDrawable(Drawable.createFromPath(snapshot.absolutePath))
        } else {
            (requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)).setThumbnailDrawable(ColorDrawable(ContextCompat.getColor(ApplicationBuzz.getContext()!!, R.color.black)))
        }
    }


    override fun getLayout(): Int
        = R.layout.fragment_device_galtalor_camera_detection_layout

    override fun getTitle(): Int =
        R.string.settings_motiondetection_firstTitle


    private fun openShutter(site: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // Passing true asks the server to open the shutter of this device on this site. Only
        // loading and error are handled, so nothing in this fragment reacts directly when the
        // shutter opens.
        LorvivikProtect.getApi().video.toggleShutter(true, site.siteId, device.deviceId).subscribe(object: ApiCallback<Any>(){
            override fun onApiError(ex: ApiException) {
                handleServerFailure(ex)
            }

            override fun getTag(): String {
                return "Buzz/ValidateFragment"
            }


            override fun onApiLoading(b: Boolean) {
                setFormLoading(b)
            }
        })
    }

    /**
     * One listener class serves four views, chosen by index: 0 lowers sensitivity, 1 raises it, 2
     * opens more info and 3 finishes.
     */
    private class IndexedClickListener(private val index: Int, val fragment: DeviceSettingsGaltalorCameraDetectionFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    // The bar is one step down and clamped at 0. For example, from index 0 next is
                    // -1, which clamps to 0, so a tap at the lower end sends 60 again.
                    val next = (fragment.requireView().findViewById<View>(R.id.sensitivity2) as DiscreteSeekBar).index - 1
                    (fragment.requireView().findViewById<View>(R.id.sensitivity2) as DiscreteSeekBar).setIndex(Math.max(0, next))
                    fragment.onSlideListener.invoke(Math.max(0, next))
                }
                1 -> {
                    // The bar is one step up and clamped at 2. For example, from index 2 next is
                    // 3, which clamps to 2 and sends 80 again.
                    val next = (fragment.requireView().findViewById<View>(R.id.sensitivity2) as DiscreteSeekBar).index + 1
                    (fragment.requireView().findViewById<View>(R.id.sensitivity2) as DiscreteSeekBar).setIndex(Math.min(2, next))
                    fragment.onSlideListener.invoke(Math.min(2, next))
                }
                2 -> fragment.openMoreInfo()
                3 ->{
                    // Pops this fragment only when a fragment manager exists, but the
                    // "button.done" event is posted in either case.
                    if (fragment.getFragmentManager() != null) {
                        fragment.getFragmentManager()!!.popBackStack()
                    }
                    EventBus.getDefault().post(InstallEvent("button.done"))
                }
            }

        }
    }

    /**
     * Logs the analytics event first, then shows the info dialog only when a fragment manager is
     * present. The dialog is told whether the device is a LorvivikProtectAllInOne.
     */
    internal fun openMoreInfo() {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_MotionDetection_MoreInfo)
        if (fragmentManager != null) {
            DeviceSettingsCameraDetectionInfoDialog.newInstance(device is LorvivikProtectAllInOne).show(fragmentManager!!, "Buzz/ValidateFragment")
        }
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // The OK button is hidden inside DashboardActivity and shown elsewhere. The intro text
        // depends on isInstall.
        requireView().findViewById<Button>(R.id.btn_ok).visibility = if (activity is DashboardActivity) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.install_camera_first_text).text = if (isInstall) getText(R.string.install_camera_first_settings_text) else getText(R.string.Mdetection_description1)

        // For non-video devices only the button and the text above are set, and the rest of the
        // form is left as it is.
        if (device !is LorvivikProtectDeviceVideo) return
        // Set before any value is written to the slider or switch, so their listeners do not save
        // these values.
        suppressListener = true

        (requireView().findViewById<View>(R.id.sensitivity2) as DiscreteSeekBar).setIndex(when (device.settings.global.sensitivity) {
            // Stored sensitivity 60, 70 or 80 gives index 0, 1 or 2. Any other stored value, such
            // as 65, is shown as index 1 but is not saved.
            60 -> 0
            70 -> 1
            80 -> 2
            else -> 1
        })
        (requireView().findViewById<View>(R.id.sensitivity2) as DiscreteSeekBar).invalidate()
        (requireView().findViewById<View>(R.id.switch_motion) as SwitchCompat).isChecked = device.settings.global.isDetectionEnabled
        (requireView().findViewById<View>(R.id.motion_optional_settings) as LinearLayout).setVisibility(if (device.settings.global.isDetectionEnabled) View.VISIBLE else View.GONE)

        // Offline devices get offline mode, online devices with the shutter open get preview mode,
        // and every other online device gets privacy mode.
        if (!device.status.isOnline) {
            (requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)).setOfflineMode()
        } else if (device.status.isOnlineWithShutterOpen) {
            (requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)).setPreviewMode()

        } else {
            (requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)).setPrivacyMode()

        }

        (requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)).fillCases(device.settings.global.detectionRegions)

        // Cleared only here. The early return above happens before the flag is set, so that path
        // never leaves it true.
        suppressListener = false
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_MotionDetection, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the overridden progress property from this layout.
        progress = view.findViewById(R.id.progress)

        requireView().findViewById<TextView>(R.id.detection_know_more).text = getString(R.string.learn_more)
        (requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container)).setDisplayMode(object : View.OnClickListener {
            override fun onClick(v: View) {
                //edit
                if (device != null) {
                    val curSite = LorvivikProtect.getCurrentSite()
                    if (curSite != null)
                        navigateToEdit(curSite, device!!)
                }
            }
        })

        (device as? LorvivikProtectDeviceVideo)?.let { video ->
            refreshThumbnail(video)
            // The thumbnail was already drawn from the cached file. On success it is drawn again,
            // so a newer valid snapshot replaces it.
            LorvivikProtect.getApi().video.requestSnapshot(video).subscribe(object: ApiCallback<Boolean>() {
                override fun onApiError(ex: ApiException) {
                    handleServerFailure(ex)
                }

                override fun getTag(): String {
                    return "Buzz/ValidateFragment"
                }

                override fun onApiSuccess(aBoolean: Boolean?) {
                    refreshThumbnail(video)
                }

            })
        }

        // Each index here must match the branch in IndexedClickListener: cat lowers sensitivity
        // and fish raises it.
        requireView().findViewById<View>(R.id.cat).setOnClickListener(IndexedClickListener(0, this))
        requireView().findViewById<View>(R.id.fish).setOnClickListener(IndexedClickListener(1, this))
        requireView().findViewById<View>(R.id.detection_know_more).setOnClickListener(IndexedClickListener(2, this))
        requireView().findViewById<View>(R.id.btn_ok).setOnClickListener(IndexedClickListener(3, this))
    }


    /**
     * The listeners are attached after state is restored, so any checked state Android restores
     * into the switch does not trigger a save.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        (requireView().findViewById<View>(R.id.sensitivity2) as DiscreteSeekBar).onSlideListener = onSlideListener
        (requireView().findViewById<View>(R.id.switch_motion) as SwitchCompat).setOnCheckedChangeListener(motionSwitchListener)
    }

    /**
     * Refills the form on every data update, whether it comes from the cache or not, by calling
     * the no-argument fillFormFields.
     */
    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        fillFormFields()
    }

    private fun navigateToEdit(site: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // If the device is online with privacy on, a dialog offers to open the shutter. If the
        // shutter is already open, the zone editor opens. In every other case, such as an offline
        // device, nothing happens.
        if (device.status.isOnline && device.status.isPrivacyEnabled) {
            DialogHelper.displayCustomDialog(activity,
                getString(R.string.motiondetection_zones_privacy),
                R.string.BV_001_privacy_activated,
                R.string.btn_open,
                R.string.btnCancel,
                0,
                true,
                DialogInterface.OnClickListener { _, _ -> openShutter(site, device) },
                null,
                null)

        } else if (device.status.isOnlineWithShutterOpen) {
            // Only the install flow passes isInstall to the editor. The dashboard uses the
            // default.
            if (activity is InstallCameraActivity) {
                (activity as InstallCameraActivity?)!!.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsGaltalorCameraDetectionEditFragment::class.java, device, isInstall))
            } else if (activity is DashboardActivity) {
                (activity as DashboardActivity?)!!.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsGaltalorCameraDetectionEditFragment::class.java, device))
            }
        }
    }

    /**
     * Does nothing when there is no current site or device. The device is read once into a local
     * value, so it stays the same for the whole request.
     */
    private fun saveSettings(uds: UpdaterDeviceSettings) {
        val curSite = LorvivikProtect.getCurrentSite()
        if (curSite != null) {
            val device = device
            if (device != null) {
                LorvivikProtect.getApi().user.deviceChangeSettings(curSite.siteId, device.deviceId, uds).subscribe(object: ApiCallback<Any>(){
                    override fun onApiError(ex: ApiException) {
                        handleServerFailure(ex)
                    }

                    override fun getTag(): String {
                        return "Buzz/ValidateFragment"
                    }


                    // The loading flag disables or enables the form through setFormLoading while
                    // the request runs.
                    override fun onApiLoading(b: Boolean) {
                        setFormLoading(b)
                    }
                })
            }
        }
    }

    companion object

}
