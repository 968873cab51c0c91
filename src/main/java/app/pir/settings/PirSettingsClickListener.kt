/*
 * Routes a click on the PIR settings screen to one of three destinations chosen by the action code
 * given at construction. Code 0 starts the PIR install activity for the fragment's device, code 1
 * opens the siren trigger settings, and any other code opens the sensitivity settings.
 */
package app.pir.settings

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSirenFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirSensitivityFragment
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity

class PirSettingsClickListener(val fragment: DeviceSettingsPirFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (this.action) {
            // When the fragment has no device, a null id is passed to createIntent along with the
            // true flag.
            0 -> fragment.startActivity(InstallPirActivity.createIntent(fragment.requireContext(), fragment.device?.deviceId, true))
            // lorvivikActivity is nullable, so with no host the click does nothing; the else branch
            // goes through dashboard instead.
            1 -> fragment.lorvivikActivity?.changeFragment(AbstractDeviceSettingsFragment.newInstance(
                DeviceSettingsTriggerSirenFragment::class.java, fragment.device))
            else -> fragment.dashboard.changeFragment(AbstractDeviceSettingsFragment.newInstance(
                DeviceSettingsPirSensitivityFragment::class.java, fragment.device))
        }
    }
}
