/*
 * Handles toolbar clicks on device settings screens: mode 0 is the power button, and every other
 * mode deletes through onTrashClicked.
 */
package app.devicesettings

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R
import app.callbacks.DialogButtonListener

class DeviceSettingsClickListener(
  private val fragment: AbstractDeviceSettingsFragment,
  private val mode: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        // When power is unavailable, the user gets a one-button offline dialog instead of a power
        // action.
        if (fragment.isPowerButtonAvailable()) {
          fragment.onToolbarPowerClick()
        } else {
          val activity = fragment.activity
          var messageAsk = ""
          if (activity != null) {
            val messageText: String? = activity.getString(R.string.SettingsRebootAsk_Offline_popup_txt)
            // The {{devicename}} placeholder becomes the device label, or is removed when the
            // device or its label is null; without an activity the message stays empty.
            messageAsk = messageText?.replace("{{devicename}}", fragment.device?.label ?: "") ?: ""
          }
          DialogHelper.displayOneButtonDialog(
            fragment.activity, messageAsk, R.string.SettingsRebootAsk_Offline_popup_title,
            R.string.SettingsRebootAsk_Offline_popup_btn, true,
            DialogButtonListener.progressDialogAllInOne)
        }
      }
      else -> fragment.onTrashClicked()
    }
  }
}
