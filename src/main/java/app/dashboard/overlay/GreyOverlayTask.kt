package app.dashboard.overlay

import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment

/**
 * action=0 → fades out the grey overlay
 * action=1 → shows the sites fragment from the top
 */
class GreyOverlayTask(
    val activity: AbstractDashboardActivity,
    val action: Int
) : Runnable {

    override fun run() {
        // Every action other than 0 shows the sites fragment.
        when (action) {
            0 -> {
                activity.hideGreyOverlay()
            }
            else -> {
                // A new fragment instance is created on every run.
                activity.changeFragmentFromTop(AbstractSitesFragment.newInstance(true))
            }
        }
    }
}
