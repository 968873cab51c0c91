/*
 * Plays a siren test sound through the fragment, with the mode fixed at construction choosing the
 * sound key.
 */
package app.devicesettings

import android.view.View

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraSirenTestFragment

class CameraSirenTestClickListener(private val fragment: DeviceSettingsCameraSirenTestFragment,
                                   private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Modes 0 to 3 map to armed, disarmed, intrusion and siren1s; any other value, negative
        // included, plays smokeExtended.
        when(mode) {
            0 -> fragment.playSirenSound("armed")
            1 -> fragment.playSirenSound("disarmed")
            2 -> fragment.playSirenSound("intrusion")
            3 -> fragment.playSirenSound("siren1s")
            else -> fragment.playSirenSound("smokeExtended")
        } }
}
