/*
 * Pulling the SwipeRefreshLayout down makes the calendar settings fragment reload the scenarios of
 * the site given at construction.
 */
package app.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.CalendarSettingsFragment
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class CalendarRefreshListener (
    val fragment: CalendarSettingsFragment,
    val site: LorvivikProtectSite
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.loadScenarios(site)
    }

}
