/*
 * Turns a dialog button press into a power command on the camera fragment's view model: mode 0
 * asks handlePowerAction for true, any other mode for false.
 */
package app.devicesettings

import android.content.DialogInterface

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraFragment

class CameraPowerDialogListener(private val fragment: DeviceSettingsCameraFragment, private val mode : Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        when(mode) {
            0 -> fragment.deviceSettingsViewModel?.handlePowerAction(true)
            else -> fragment.deviceSettingsViewModel?.handlePowerAction(false) }
    }
}
