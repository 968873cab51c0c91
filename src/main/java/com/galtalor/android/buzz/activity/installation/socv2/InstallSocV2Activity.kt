/*
 * Runs the SOC v2 installation as a BLE install activity that also serves as the camera player
 * host. createIntent packs an InstallSocV2Arguments into the intent extras with AutoBundle.
 * Leaving the flow takes one of two paths. exitWithoutConfirmation first asks the BLE layer to
 * drop the GATT link and then runs the base exit. exitConfirmation instead shows a cancel dialog.
 * camera reads the last state's deviceId and looks that device up on the current site. The player
 * host hooks return the managerFragment and cameraPlayerConfiguration fields as they are, and the
 * upsell and FAQ hooks do nothing.
 */
package com.galtalor.android.buzz.activity.installation.socv2

import android.content.Context
import android.content.Intent

import app.callbacks.DialogButtonListener

import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceActivity
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.lorvivik.protect.sdk.CameraManagerFragment
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc

import app.click.DialogActionListener

class InstallSocV2Activity : InstallBLEDeviceActivity<InstallSocV2State, InstallSocV2Arguments>(), LorvivikProtectCameraPlayerHost {

    companion object {
        const val PERMISSION_DENIED = 0

        /**
         * The 5 GHz flag always starts as false here, so no caller of this factory can set it.
         */
        fun createIntent(context: Context, deviceId: String, mac: String, wifiChangeMode: Boolean): Intent {
            val intent = Intent(context, InstallSocV2Activity::class.java)
            val arguments = InstallSocV2Arguments().apply {
                this.deviceId = deviceId
                this.wifiChangeMode = wifiChangeMode
                this.mac = mac
                this.set5GhzCompatible(false)
            }
            // The extras written here are what a receiver of this intent gets back as its
            // arguments.
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }

    override fun getLayout() = R.layout.activity_install_socv2

    override val arguments = InstallSocV2Arguments()

    override val installService = InstallSocV2Service::class.java

    override fun exitWithoutConfirmation() {
        // The disconnect request goes onto the shared BLE UI event stream before the base class
        // ends the activity.
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        super.exitWithoutConfirmation()
    }

    override fun exitConfirmation() {
        // The last argument is the inverse of wifiChangeMode, so it is false while only the Wi-Fi
        // is being changed.
        DialogHelper.displayCancelConfirmation(
            this,
            DialogActionListener(this),
            DialogButtonListener.installSocV2Dismiss,
            !arguments.wifiChangeMode
        )
    }

    /**
     * Returns null when there is no state yet, the state has no deviceId, or the site's device is
     * not a LorvivikProtectSoc.
     */
    val camera: LorvivikProtectSoc? get() {
        // lastState is read once into a local, so both null checks and the lookup see the same
        // state.
        val state = lastState
        var device: LorvivikProtectDevice? = null
        val deviceId = state?.deviceId
        if (state != null && deviceId != null) {
            device = LorvivikProtect.getCurrentSite().getDevice(deviceId)
        }
        // The safe cast gives null both when no device was found and when the device is some other
        // type.
        return device as? LorvivikProtectSoc
    }

    override fun presentUpsell() {
        // nop
    }

    override fun showToonUpsell(): Boolean = false

    override fun presentUnavailableCameraFAQ() {
        // nop
    }

    override fun isBrandToon(): Boolean {
        return false
    }

    var managerFragment: CameraManagerFragment? = null

    /**
     * This is null until something assigns managerFragment.
     */
    override fun getManager(): CameraManagerFragment? = managerFragment

    var cameraPlayerConfiguration: CameraPlayerConfiguration? = null

    /**
     * This is null until something assigns cameraPlayerConfiguration.
     */
    override fun getConfiguration(): CameraPlayerConfiguration? {
        return cameraPlayerConfiguration
    }
}
