/*
 * Saves the siren trigger mode on a tap: action 0 selects MANUAL, action 1 selects IMMEDIATE, and
 * any other value falls through to WARNING.
 */
package app.devicesettings

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSirenFragment

class TriggerSirenClickListener(@JvmField val fragment: DeviceSettingsTriggerSirenFragment, @JvmField val action: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (action) {
			0 -> fragment.saveAlarmState(DeviceSettingsTriggerSirenFragment.AlarmState.MANUAL)
			1 -> fragment.saveAlarmState(DeviceSettingsTriggerSirenFragment.AlarmState.IMMEDIATE)
			else -> fragment.saveAlarmState(DeviceSettingsTriggerSirenFragment.AlarmState.WARNING)
		}
	}

}
