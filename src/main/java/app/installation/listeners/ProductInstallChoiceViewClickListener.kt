/*
 * Maps a button's type code, set at construction, to an action on the installation choice
 * activity. Codes 0 and 1 log an analytics event first, 2 to 6 start an install flow by its string
 * key, and 7 refreshes data. Any other code finishes like the done button but logs no event.
 */
package app.installation.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.R

class ProductInstallChoiceViewClickListener(
        val activity: ProductInstallationChoiceActivity,
        val type: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_MyDevices_Install_Done)
                activity.finishOrOpenDashboard()
            }
            1 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_MyDevices_Shop)
                // Opens the store link held in string resources in whatever app handles
                // ACTION_VIEW for that URI.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.addDevice_store_link))))
            }
            2 -> activity.startInstallType("install_type_aio")
            3 -> activity.startInstallType("install_type_ha")
            4 -> activity.startInstallType("install_type_link2plus")
            5 -> activity.startInstallType("install_type_sc")
            6 -> activity.startInstallType("install_type_SOC")
            // With a null viewModel this code does nothing.
            7 -> activity.viewModel?.refreshData()
            else -> activity.finishOrOpenDashboard()
        }
    }
}
