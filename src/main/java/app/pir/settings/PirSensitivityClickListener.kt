/*
 * Forwards a click to the sensitivity fragment with a level picked by the construction code: 0
 * gives high, 1 medium, any other value low.
 */
package app.pir.settings

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirSensitivityFragment

class PirSensitivityClickListener(val fragment: DeviceSettingsPirSensitivityFragment, val level: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.level) {
            0 -> this.fragment.changeSensitivity("high")
            1 -> this.fragment.changeSensitivity("medium")
            else -> this.fragment.changeSensitivity("low")
        }
    }
}
