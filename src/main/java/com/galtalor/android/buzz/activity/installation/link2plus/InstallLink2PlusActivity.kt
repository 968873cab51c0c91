/*
 * Runs the Link2Plus install on the shared BLE install activity. createIntent packs the device
 * arguments into the launch intent. On exit, the activity disconnects GATT, stops the foreground
 * install service and chooses where to go back to. When uninstalling, it leaves for the dashboard
 * once the request ends, whether it succeeded or failed. A one-shot message can start the siren
 * install.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.content.Context
import android.content.Intent

import app.callbacks.DialogButtonListener
import app.analytics.DialogClickHandler

import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceActivity
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.checkIfItIsLastActivityInStack
import com.lorvivik.protect.sdk.LorvivikProtect

class InstallLink2PlusActivity : InstallBLEDeviceActivity<InstallLink2PlusState, InstallLink2PlusArguments>() {
    override fun getLayout() = R.layout.activity_install_link2plus

    companion object {
        /**
         * Packs the arguments with AutoBundle, and 5 GHz compatibility is always set to false,
         * whatever the caller asks for.
         */
        fun createIntent(context: Context, deviceId: String, mac: String, wifiChangeMode: Boolean): Intent {
            val intent = Intent(context, InstallLink2PlusActivity::class.java)
            val arguments = InstallLink2PlusArguments().apply {
                this.deviceId = deviceId
                this.wifiChangeMode = wifiChangeMode
                this.mac = mac
                this.set5GhzCompatible(false)
            }
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }

    /**
     * Starts with the default values: empty ids and false flags.
     */
    override val arguments = InstallLink2PlusArguments()

    /**
     * onExit may be null, and it is passed to DialogClickHandler together with this activity.
     */
    fun exitConfirmation(onExit: (() -> Unit)? = null) {
        DialogHelper.displayCancelConfirmation(
                this,
                DialogClickHandler(onExit, this),
                DialogButtonListener.installLink2PlusDismiss
        )
    }

    override fun exitInstallationFromNotification(shouldUninstallOnExitFromExit: Boolean) {
        // When uninstalling, both callbacks lead to the dashboard, so the user leaves whether the
        // uninstall works or not.
        if (shouldUninstallOnExitFromExit) {
            val siteId = LorvivikProtect.getCurrentSite().siteId
            uninstallDevice(siteId = siteId,
                    deviceId = this.arguments.deviceId,
                    { exitInstallationToDashboard() },
                    { exitInstallationToDashboard() }
            )
        } else {
            exitInstallationToDashboard()
        }
    }

    override fun exitWithoutConfirmation() {
        // The disconnect and the service stop run before any navigation, so no connection or
        // service is left running after the screen closes.
        BLEManager.uiEvents.onNext(UIEvent("ui.gatt.disconnect"))
        stopInstallForegroundService()
        // If this is the last activity, the tasks are cleared without a restart. In Wi-Fi change
        // mode, finish only returns to the previous screen. Otherwise the tasks are cleared and
        // the app restarts.
        if (checkIfItIsLastActivityInStack()) {
            exitInstallationToDashboardAfterClearTasks(shouldRestartApp = false)
        } else if (arguments.wifiChangeMode) {
            finish()
        } else {
            exitInstallationToDashboardAfterClearTasks(shouldRestartApp = true)
        }
    }

    override fun oneShotMessage(content: Any) {
        // Other message types are ignored.
        if (content is MessageStartSirenInstall) {
            startActivity(InstallSirenV2Activity.createIntentMHAInstall(this))
        }
    }

    /**
     * Tells the base which service class runs this install.
     */
    override val installService: Class<out InstallService<*, *>>
        get() = InstallLink2PlusService::class.java
}
