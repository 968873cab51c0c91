/*
 * Hosts a SOC camera install or Wi-Fi change: createIntent packs the device id, MAC and mode into
 * the Intent, and the activity gives its InstallActivity parent its layout, argument holder and
 * the InstallSocService class. The pages call its on… methods, each of which posts an InstallEvent
 * with a button key on the default EventBus, and camera looks the installed device up from the
 * last state. It also acts as camera player host, handing out a manager fragment and configuration
 * that stay null until something sets them.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.content.Context
import android.content.Intent
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.lorvivik.protect.sdk.CameraManagerFragment
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import org.greenrobot.eventbus.EventBus

/**
 * Install (or Wi-Fi change) of a SOC camera, the first version of the flow (InstallSocService).
 * It also hosts the live preview of the camera once installed.
 */
class InstallSocActivity : InstallActivity<InstallSocState, InstallSocArguments>(), LorvivikProtectCameraPlayerHost {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, deviceId: String?, mac: String?, wifiChangeMode: Boolean): Intent {
            val intent = Intent(context, InstallSocActivity::class.java)
            // The three fields are set on a fresh InstallSocArguments before AutoBundle writes
            // them into the intent extras.
            AutoBundle.packIntent(InstallSocArguments().apply {
                this.deviceId = deviceId
                this.mac = mac
                this.wifiChangeMode = wifiChangeMode
            }, intent)
            return intent
        }
    }

    override fun getLayout() = R.layout.activity_install_soc

    override val arguments = InstallSocArguments()

    override val installService = InstallSocService::class.java

    var managerFragment: CameraManagerFragment? = null

    var cameraPlayerConfiguration: CameraPlayerConfiguration? = null

    /**
     * The SOC being installed, once the server knows it.
     */
    val camera: LorvivikProtectSoc?
        get() {
            // Null when no state has arrived yet or its deviceId is null; a missing current site,
            // no device with that id, or a device of another type also gives null through ?. and
            // as?.
            val deviceId = lastState?.deviceId ?: return null
            return LorvivikProtect.getCurrentSite()?.getDevice(deviceId) as? LorvivikProtectSoc
        }

    /**
     * The user saw the camera's picture: the install goes on.
     */
    fun onPreviewValidated(camera: LorvivikProtectSoc) {
        // Unlike the other button events, this one carries the validated camera as its payload.
        EventBus.getDefault().post(InstallEvent("button.next", camera))
    }

    /**
     * The LED check page's answer: yes (the LED shows) or no.
     */
    fun onLedChecked(ledOn: Boolean) {
        EventBus.getDefault().post(InstallEvent(if (ledOn) "button.yes" else "button.no"))
    }

    fun onWifiChangeDone() {
        EventBus.getDefault().post(InstallEvent("button.done"))
    }

    fun onUpdateNextClicked() {
        EventBus.getDefault().post(InstallEvent("button.next"))
    }

    fun restartDiagnostic() {
        EventBus.getDefault().post(InstallEvent("button.restart"))
    }

    fun showDiagnosticHelp() {
        EventBus.getDefault().post(InstallEvent("button.help"))
    }

    override fun exitWithoutConfirmation() {
        // The GATT disconnect request is emitted before the parent exit runs.
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        super.exitWithoutConfirmation()
    }

    override fun getManager(): CameraManagerFragment? = managerFragment

    override fun getConfiguration(): CameraPlayerConfiguration? = cameraPlayerConfiguration

    override fun presentUpsell() {
    }

    override fun showToonUpsell(): Boolean = false

    override fun presentUnavailableCameraFAQ() {
    }

    override fun isBrandToon(): Boolean = false
}
