/*
 * Runs the sensitivity fragment's detection test again when a dialog button is pressed, such as
 * the offline retry button; every mode and which value leads to startDetectionTest.
 */
package app.devicesettings

import android.content.DialogInterface

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocSensibility

class SocSensibilityDialogListener(
    val fragment: DeviceSettingsSocSensibility,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        when (mode) {
            0 -> fragment.startDetectionTest()
            else -> fragment.startDetectionTest()
        }
    }

}
