/*
 * Sets the lighting trigger from a button, or opens the lighting help link.
 */
package app.devicesettings

import android.content.Intent
import android.net.Uri
import android.view.View

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment
import com.galtalor.android.mss.R

class SocLightingClickListener(private val fragment: DeviceSettingsSocLightingFragment,
                               private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Modes 0, 1 and 2 send manual, always and alarm_on. Any other mode opens an ACTION_VIEW
        // intent built from settings_lighting_link, which is skipped when the fragment has no
        // context.
        when(mode) {
            0 -> fragment.updateLightingTrigger("manual")
            1 -> fragment.updateLightingTrigger("always")
            2 -> fragment.updateLightingTrigger("alarm_on")
            else -> fragment.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.settings_lighting_link)))) } }
}
