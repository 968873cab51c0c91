/*
 * Dialog button handler for the all-in-one screen: mode 0 calls togglePower(true), and any other
 * mode calls togglePower(false), whichever button was pressed.
 */
package app.devicesettings

import android.content.DialogInterface
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsAllInOneFragment

class AllInOneDialogListener(
  private val fragment: DeviceSettingsAllInOneFragment,
  private val mode: Int
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (mode) {
      0 -> fragment.togglePower(true)
      else -> fragment.togglePower(false)
    }
  }
}
