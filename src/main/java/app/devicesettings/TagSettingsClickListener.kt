/*
 * Routes a tap on the tag settings screen: action 0 starts recalibration, and every other action
 * opens the alarm setting.
 */
package app.devicesettings

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTagFragment

class TagSettingsClickListener(@JvmField val fragment: DeviceSettingsTagFragment, @JvmField val action: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (action) {
			0 -> fragment.recalib()
			else -> fragment.onAlarmSettingClick()
		}
	}

}
