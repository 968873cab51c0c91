/*
 * Routes clicks on the geofencing home screen to an action chosen by the mode fixed at
 * construction. Modes 0 and 2 log an analytics event and open an info dialog, mode 1 opens the
 * keyfob dialog without logging, and any other mode swaps in the settings fragment. The dialog
 * branches call requireActivity, so they must only run while the host fragment is attached.
 */
package ui.geofencing

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingHomeFragment
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingInfoDialog
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingKeyfobInfoDialog
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSettingsFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.R

class GeofencingHomeClickListener(
    private val geofencingHomeFragment: GeofencingHomeFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                AnalyticsHub.getInstance().event(R.string.Screen_SmartActivation_MoreInfo)
                // A null view model counts as no fob, because the safe call then yields null,
                // which is not equal to true.
                if (geofencingHomeFragment.abstractGeofencingViewModel?.userHasFob() == true) {
                    geofencingHomeFragment.showKeyfobInfoDialog()
                } else {
                    val dialog = GeofencingInfoDialog()
                    dialog.show(geofencingHomeFragment.requireActivity().supportFragmentManager, "GeofencingHomeFgt")
                }
            }
            1 -> geofencingHomeFragment.showKeyfobInfoDialog()
            2 -> {
                AnalyticsHub.getInstance().event(R.string.Screen_SmartActivation_MoreInfo_Keyfob)
                GeofencingKeyfobInfoDialog.newInstance(geofencingHomeFragment.abstractGeofencingViewModel?.userHasFob() == true)
                    .show(geofencingHomeFragment.requireActivity().supportFragmentManager, "GeofencingHomeFgt")
            }
            else -> geofencingHomeFragment.lorvivikActivity?.changeFragment(GeofencingSettingsFragment())
        }
    }
}
