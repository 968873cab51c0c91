/*
 * Turns a tap on one of the user-type choices of the first add-user step into an analytics event,
 * followed by navigation to the next step with a fixed type string. The caseIndex given at
 * construction picks both the event and the string, so the pair always stays matched.
 */
package b3

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep1Fragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.R

// Logs the chosen user type and moves on with it; caseIndex selects the type.
class AddUserTypeClickListener(
    val fragment: AddUserStep1Fragment,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Indexes 0 to 3 map to admin, kid, guest and family; any other value, such as 4 or -1,
        // falls to the neighbor branch.
        when (caseIndex) {
            0 -> {
                val analytics = AnalyticsHub.getInstance()
                analytics.event(R.string.Btn_MyUsers_AddAdmin)
                fragment.navigateToNextStep("admin")
            }
            1 -> {
                val analytics = AnalyticsHub.getInstance()
                analytics.event(R.string.Btn_MyUsers_AddKid)
                fragment.navigateToNextStep("kid")
            }
            2 -> {
                val analytics = AnalyticsHub.getInstance()
                analytics.event(R.string.Btn_MyUsers_AddGuest)
                fragment.navigateToNextStep("guest")
            }
            3 -> {
                val analytics = AnalyticsHub.getInstance()
                analytics.event(R.string.Btn_MyCommunity_AddFamily)
                fragment.navigateToNextStep("family")
            }
            else -> {
                val analytics = AnalyticsHub.getInstance()
                analytics.event(R.string.Btn_MyCommunity_AddNeighbor)
                fragment.navigateToNextStep("neighbor")
            }
        }
    }
}
