/*
 * Routes a click on the camera settings screen to one fragment action chosen by mode: 0 is
 * onTrashClicked, 1 is changeMotionDetection, and any other value is changeWifi.
 */
package app.devicesettings

import android.view.View

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraFragment

class CameraSettingsClickListener(val fragment: DeviceSettingsCameraFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> fragment.onTrashClicked()
            1 -> fragment.changeMotionDetection()
            else -> fragment.changeWifi()
        }
    }
}
