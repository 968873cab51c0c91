/*
 * Maps a siren test button to a sound key for playSirenSound: modes 0 to 3 give armed, disarmed,
 * intrusion and siren1s, and every other mode gives smokeExtended.
 */
package app.devicesettings

import android.view.View

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSirenTestFragment

class SirenTestClickListener(
    private val fragment: DeviceSettingsSirenTestFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.playSirenSound("armed")
            1 -> fragment.playSirenSound("disarmed")
            2 -> fragment.playSirenSound("intrusion")
            3 -> fragment.playSirenSound("siren1s")
            else -> fragment.playSirenSound("smokeExtended") } }
}
