/*
 * Hosts the camera install screens and names InstallCameraService as their install service, with
 * createIntent packing the device id, MAC and Wi-Fi change flag into the intent. On create it
 * publishes the device id and a new CameraInstallManager in static fields for the older step
 * fragments, and it drops the manager on destroy. The manager calls back through the ViewHandler
 * methods, each of which replaces the fragment in the content frame. The camera property looks up
 * the state's device id in the current site. The player host methods hand out the public
 * cameraPlayer and cameraPlayerConfig fields.
 */
package com.galtalor.android.buzz.activity.installation.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step45DownloadFragment
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step45InstallFragment
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step4ConnectingFragment
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step5SuccessFragment
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step6PreviewCamFragment
import com.galtalor.android.buzz.activity.installation.camera.fragment.StepDiagResetFragment
import com.galtalor.android.buzz.activity.installation.camera.fragment.StepErrorInstallCameraFragment
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceActivity
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface
import com.galtalor.android.buzz.activity.installation.wifi.WifiSetupManager
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.lorvivik.protect.sdk.CameraManagerFragment
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

/**
 * Install (or Wi-Fi change) of an indoor camera, run by InstallCameraService. It also hosts the
 * camera's live view once installed. The older step fragments of the camera install (Step*Fragment)
 * read the device id and name, the install manager and the chosen Wi-Fi from here.
 */
class InstallCameraActivity : InstallBLEDeviceActivity<InstallCameraState, InstallCameraArguments>(),
        LorvivikProtectCameraPlayerHost, CameraInstallManager.ViewHandler {

    /**
     * These static fields are shared by all instances, and each new activity overwrites them on
     * create. Only cameraInstallManager is cleared on destroy, so sDeviceId and sDeviceName
     * outlive the activity.
     */
    companion object {
        /**
         * The camera being installed, as the older step fragments know it.
         */
        @JvmField
        var sDeviceId: String? = null

        @JvmField
        var sDeviceName: String? = null

        @JvmField
        var cameraInstallManager: CameraInstallManager? = null

        @JvmStatic
        fun createIntent(context: Context, deviceId: String?, mac: String?, wifiChangeMode: Boolean): Intent {
            val intent = Intent(context, InstallCameraActivity::class.java)
            AutoBundle.packIntent(InstallCameraArguments().apply {
                // Null ids become empty strings. An empty id then reads as no device: sDeviceId
                // stays null here, and the service's initial state turns an empty MAC into null.
                this.deviceId = deviceId ?: ""
                this.mac = mac ?: ""
                this.wifiChangeMode = wifiChangeMode
            }, intent)
            return intent
        }
    }

    override fun getLayout() = R.layout.activity_install_camera

    override val arguments = InstallCameraArguments()

    override val installService = InstallCameraService::class.java

    var cameraPlayer: CameraManagerFragment? = null

    var cameraPlayerConfig: CameraPlayerConfiguration? = null

    /**
     * The camera being installed, once the server knows it.
     */
    val camera: LorvivikProtectDeviceVideo?
        get() {
            // An empty id means the camera isn't known yet, so no site lookup is made. The safe
            // cast gives null when the site has no such device or when the device isn't a video
            // device.
            val deviceId = lastState?.deviceId?.takeIf { it.isNotEmpty() } ?: return null
            return LorvivikProtect.getCurrentSite()?.getDevice(deviceId) as? LorvivikProtectDeviceVideo
        }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        // For a new install the id is empty, so sDeviceId stays null until the service sets it
        // once the camera joins.
        sDeviceId = arguments.deviceId.takeIf { it.isNotEmpty() }
        cameraInstallManager = CameraInstallManager(this, arguments.wifiChangeMode)
    }

    /**
     * The network chosen for the camera, for the older QR code step.
     */
    fun getWifiManager(): WifiSetupManager {
        // The null is cast so that it has the InstallWifiInterface type. With no selected network,
        // the manager is returned without any network set.
        val manager = WifiSetupManager(null as InstallWifiInterface<*>?)
        lastState?.selectedWifi?.let { manager.setWifiManually(it.ssid, it.password, it.security) }
        return manager
    }

    override fun exitWithoutConfirmation() {
        // Sends the GATT disconnect UI event before the base exit runs.
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        super.exitWithoutConfirmation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the manager is dropped here; it was built with this activity as its handler.
        cameraInstallManager = null
    }

    private fun showStep(fragment: Fragment) {
        // commitAllowingStateLoss lets a step arrive after the activity has saved its state
        // without throwing. Such a change can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss()
    }

    // CameraInstallManager.ViewHandler: the older install steps.

    override fun openStartInstallView() = showStep(Step4ConnectingFragment())

    /**
     * progress is ignored, and the download fragment is shown the same way whatever its value.
     */
    override fun openDownloadFirmwareView(progress: Int?) = showStep(Step45DownloadFragment())

    override fun openInstallFirmwareView() = showStep(Step45InstallFragment())

    override fun openFinishInstallView() = showStep(Step5SuccessFragment())

    override fun openFinishPreviewView() = showStep(Step6PreviewCamFragment())

    override fun openInstallErrorView() = showStep(StepErrorInstallCameraFragment())

    override fun openResetCameraView() = showStep(StepDiagResetFragment())

    // LorvivikProtectCameraPlayerHost

    override fun getManager(): CameraManagerFragment? = cameraPlayer

    override fun getConfiguration(): CameraPlayerConfiguration? = cameraPlayerConfig

    /**
     * Upsell and the unavailable-camera FAQ do nothing here, and both the upsell and brand checks
     * answer false.
     */
    override fun presentUpsell() {
    }

    override fun showToonUpsell(): Boolean = false

    override fun presentUnavailableCameraFAQ() {
    }

    override fun isBrandToon(): Boolean = false
}
