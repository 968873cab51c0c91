/*
 * Handles clicks on the all-in-one device settings screen, doing one action chosen by the mode
 * fixed at construction. Mode 0 passes a mode-1 DeviceSettingsDialogListener to changeWifiChecks,
 * and mode 1 deletes through onTrashClicked. Modes 2 and 3 push the camera siren test or camera
 * detection screen onto the dashboard, and every other mode opens the trigger siren screen.
 */
package app.devicesettings

import android.content.Context
import android.view.View
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsAllInOneFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraSirenTestFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSirenFragment
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * mode is not validated, so any value outside 0 to 3, negative ones included, takes the trigger
 * siren branch.
 */
class AllInOneClickListener(
  private val fragment: DeviceSettingsAllInOneFragment,
  private val mode: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      // The context, the current site and the fragment's device must all be non-null; if any is
      // missing, the click does nothing and no dialog listener is built.
      0 -> {
        val context: Context? = fragment.context
        if (context != null) {
          val currentSite: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
          if (currentSite != null) {
            val device: LorvivikProtectDevice? = fragment.device
            if (device != null) {
              // When this dialog is confirmed, the listener starts the installation activity for
              // this device's id from the fragment.
              fragment.changeWifiChecks(currentSite, device,
                DeviceSettingsDialogListener(fragment, context, device))
            }
          }
        }
      }
      1 -> fragment.onTrashClicked()
      2 -> {
        // The device is read at click time, so if the fragment has no device the click does
        // nothing.
        val device: LorvivikProtectDevice? = fragment.device
        if (device != null) {
          fragment.dashboard.changeFragment(
            AbstractDeviceSettingsFragment.newInstance(DeviceSettingsCameraSirenTestFragment::class.java,
              device)
          )
        }
      }
      3 -> {
        val device: LorvivikProtectDevice? = fragment.device
        if (device != null) {
          fragment.dashboard.changeFragment(
            AbstractDeviceSettingsFragment.newInstance(DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java,
              device)
          )
        }
      }
      else -> {
        val device: LorvivikProtectDevice? = fragment.device
        if (device != null) {
          // Unlike modes 2 and 3, this goes through lorvivikActivity rather than the dashboard. If it
          // is null, nothing opens.
          val lorvivikActivity: LorvivikAbstractActivity? = fragment.lorvivikActivity
          lorvivikActivity?.changeFragment(
            AbstractDeviceSettingsFragment.newInstance(DeviceSettingsTriggerSirenFragment::class.java,
              device)
          )
        }
      }
    }
  }
}
